/*
 * Holds three captured values and an id, and on each c call runs the composable body the id
 * selects. Id 0 shows a chat list or an empty hint. Id 1 shows a speech-engine picker. Id 2 shows
 * confirm and clear buttons for two text states. Id 3 shows backup, import and rebuild buttons.
 * Any other id shows one engine option's label. Each body casts the captured values to its own
 * types, so the creator must pass them in the order its id expects; case 1 creates id 4 instances
 * that reach the default branch.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import n0.g1_2;
import n0.i2_2;

import q0.h1_2;
import q0.h2_2;

public final class EngineOptionsContent implements r5.f_2 {
    /**
     * Selects the switch branch in c. Any value other than 0 to 3 falls to the default branch.
     */
    public final int classId;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public EngineOptionsContent(Object capturedA, Object capturedB, Object capturedC, int classId) {
        this.classId = classId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int classId = this.classId;
        h1.m_2 baseModifier = h1.m_2.a;
        q0.Empty emptyMarker = q0.ComposerCompanion.Empty;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object thirdCaptured = this.capturedC;
        Object secondCaptured = this.capturedB;
        Object firstCaptured = this.capturedA;
        // One merged lambda class; the id selects which composable body runs
        switch (classId) {
            case 0:
                {
                    List list = (List) firstCaptured;
                    h2_2 listState = (h2_2) secondCaptured;
                    h2_2 syncState = (h2_2) thirdCaptured;
                    t.q_2 panelScope = (t.q_2) obj;
                    q0.Composer composer = (q0.Composer) obj2;
                    int changed = (Integer) obj3;
                    s5.j_2.e(panelScope, "$this$GlassPanel");
                    // changed & 0x11 equals 16 only when bit 16 is set and bit 1 is clear. Changed
                    // 16 passes false, so the body can be skipped; 0 or 17 passes true. The other
                    // branches use the same test.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // An empty list shows only the empty hint, given the signedIn flag read
                        // from the sync state. Each branch closes the group it opened with W.
                        if (list.isEmpty()) {
                            composer.W(-484440632);
                            MemoryScreensKt.EmptyChatHint(((app.account.SyncUiState) syncState.getValue()).signedIn, composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(-484300078);
                            t.x_2 listModifier = t.v0.b;
                            // Padding of 14 on all four sides, with item spacing of 9.
                            float padding = 14;
                            t.n0_2 contentPadding = new t.n0_2(padding, padding, padding, padding);
                            t.b_2 arrangement = t.i_2.a;
                            t.g_2 spacing = new t.g_2(9, false, new f2.c0_2(17));
                            // The item content is cached and rebuilt when list or listState
                            // changes. SwitchLambda with id 27 receives both.
                            boolean invalid = composer.h(list) | composer.f(listState);
                            Object content = composer.L();
                            if (invalid || content == emptyMarker) {
                                content = new app.coroutine.SwitchLambda(27, list, listState);
                                composer.g0(content);
                            }
                            // Passes the cached content, spacing and padding to the list
                            // composable.
                            t3.s_2.a(28038, 482, null, listModifier, null, null, composer, (r5.c_2) content, spacing, contentPadding, null, true, false);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    app.backup.SettingsViewModel viewModel = (app.backup.SettingsViewModel) firstCaptured;
                    r5.a_2 trailingAction = (r5.a_2) secondCaptured;
                    q0.u0_2 selectedEngine = (q0.u0_2) thirdCaptured;
                    v.c_2 itemScope = (v.c_2) obj;
                    q0.Composer composer = (q0.Composer) obj2;
                    int changed = (Integer) obj3;
                    s5.j_2.e(itemScope, "$this$item");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Heading text above the options.
                        i2_2.b("语音识别方式", null, MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false,
                                0, 0, null, composer, 390, 0, 262138);
                        // This group wraps the whole option loop and is closed by p(false) after
                        // it.
                        composer.W(279245356);
                        // Built-in engines first, then the ones the view model offers
                        ArrayList options = f5.m_2.h0(f5.l_2.Q(new e5.g_2[]{new e5.g_2("系统默认", ""),
                                new e5.g_2("备用云端识别", "cloud")}), viewModel.speechEngineOptions());
                        // Index loop over the combined list. Each element is a pair whose first
                        // part is the shown label and whose second part is the value stored on
                        // selection.
                        int size = options.size();
                        int index = 0;
                        while (index < size) {
                            Object element = options.get(index);
                            index++;
                            e5.g_2 option = (e5.g_2) element;
                            String label = (String) option.d;
                            String value = (String) option.e;
                            // The select callback is cached per position and rebuilt when the
                            // value there changes, so it always writes the current value into
                            // selectedEngine.
                            boolean valueChanged = composer.f(value);
                            Object onSelect = composer.L();
                            if (valueChanged || onSelect == emptyMarker) {
                                onSelect = (r5.a_2) () -> { selectedEngine.setValue(value); return kotlin.Unit.INSTANCE; };
                                composer.g0(onSelect);
                            }
                            g1_2.d((r5.a_2) onSelect, null, false, null, null, null,
                                    b1.p_2.d(-1985626444, new EngineOptionsContent(value, label, selectedEngine, 4), composer), composer, 805306368, 510);
                        }
                        composer.p(false);
                        // After the options, a last button runs the captured trailingAction.
                        g1_2.d(trailingAction, null, false, null, null, null, ComposableLambdas.recognitionTestLabel, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    app.backup.SettingsViewModel viewModel = (app.backup.SettingsViewModel) firstCaptured;
                    q0.u0_2 firstState = (q0.u0_2) secondCaptured;
                    q0.u0_2 secondState = (q0.u0_2) thirdCaptured;
                    v.c_2 itemScope = (v.c_2) obj;
                    q0.Composer composer = (q0.Composer) obj2;
                    int changed = (Integer) obj3;
                    s5.j_2.e(itemScope, "$this$item");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // A row with spacing 8, opened with the usual node steps.
                        t.s0_2 rowPolicy = t.r0_2.a(t.i_2.g(8), h1.b_2.m, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        h1_2 locals = composer.l();
                        h1.p_2 rowModifier = h1.a_2.c(baseModifier, composer);
                        h2.g_2.b.getClass();
                        h2.a0_2 nodeFactory = h2.f_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        q0.p_2.w(rowPolicy, composer, h2.f_2.e);
                        q0.p_2.w(locals, composer, h2.f_2.d);
                        q0.p_2.w(compositeKey, composer, h2.f_2.f);
                        q0.p_2.s(composer, h2.f_2.g);
                        q0.p_2.w(rowModifier, composer, h2.f_2.c);
                        // The confirm callback depends only on the view model. The two states are
                        // read when it runs, not when it is created, so a cached lambda still
                        // sends the latest text.
                        boolean invalid = composer.h(viewModel);
                        Object confirm = composer.L();
                        if (invalid || confirm == emptyMarker) {
                            // Launches a MemorySyncTask through the view model with the current
                            // text of both states.
                            confirm = (r5.a_2) () -> { viewModel.launchTask(new app.backup.MemorySyncTask(viewModel, (String) firstState.getValue(), (String) secondState.getValue(), null, 2)); return kotlin.Unit.INSTANCE; };
                            composer.g0(confirm);
                        }
                        g1_2.b((r5.a_2) confirm, null, false, null, null, null, null, null, ComposableLambdas.secureSaveLabel, composer, 805306368, 510);
                        // The clear callback captures only the two state holders, so it is created
                        // once and never invalidated. It resets both states to empty text.
                        Object dismiss = composer.L();
                        if (dismiss == emptyMarker) {
                            dismiss = (r5.a_2) () -> { firstState.setValue(""); secondState.setValue(""); return kotlin.Unit.INSTANCE; };
                            composer.g0(dismiss);
                        }
                        g1_2.d((r5.a_2) dismiss, null, false, null, null, null, ComposableLambdas.collapseLabel, composer, 805306374, 510);
                        // Closes the row node.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    r5.a_2 firstAction = (r5.a_2) firstCaptured;
                    r5.a_2 secondAction = (r5.a_2) secondCaptured;
                    app.backup.SettingsViewModel viewModel = (app.backup.SettingsViewModel) thirdCaptured;
                    v.c_2 itemScope = (v.c_2) obj;
                    q0.Composer composer = (q0.Composer) obj2;
                    int changed = (Integer) obj3;
                    s5.j_2.e(itemScope, "$this$item");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Full-width row with spacing 8 that holds three buttons.
                        h1.p_2 fullWidth = t.v0.c(baseModifier, 1.0F);
                        t.s0_2 rowPolicy = t.r0_2.a(t.i_2.g(8), h1.b_2.m, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        h1_2 locals = composer.l();
                        h1.p_2 rowModifier = h1.a_2.c(fullWidth, composer);
                        h2.g_2.b.getClass();
                        h2.a0_2 nodeFactory = h2.f_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        q0.p_2.w(rowPolicy, composer, h2.f_2.e);
                        q0.p_2.w(locals, composer, h2.f_2.d);
                        q0.p_2.w(compositeKey, composer, h2.f_2.f);
                        q0.p_2.s(composer, h2.f_2.g);
                        q0.p_2.w(rowModifier, composer, h2.f_2.c);
                        // Backup and import run the captured actions directly.
                        g1_2.c(firstAction, t.t0_2.a(), false, null, null, null, null, ComposableLambdas.backupLabel, composer, 805306368, 508);
                        g1_2.c(secondAction, t.t0_2.a(), false, null, null, null, null, ComposableLambdas.importLabel, composer, 805306368, 508);
                        // The rebuild callback is cached on the view model and calls
                        // rebuildMemoryIndex.
                        boolean invalid = composer.h(viewModel);
                        Object rebuild = composer.L();
                        if (invalid || rebuild == emptyMarker) {
                            r5.a_2 reference = () -> { viewModel.rebuildMemoryIndex(); return kotlin.Unit.INSTANCE; };
                            composer.g0(reference);
                            rebuild = reference;
                        }
                        g1_2.c((r5.a_2) rebuild, t.t0_2.a(), false, null, null, null, null, ComposableLambdas.rebuildRecallLabel, composer, 805306368,
                                508);
                        // Closes the row node.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    String value = (String) firstCaptured;
                    String label = (String) secondCaptured;
                    h2_2 selectedEngine = (q0.u0_2) thirdCaptured;
                    t.t0_2 rowScope = (t.t0_2) obj;
                    q0.Composer composer = (q0.Composer) obj2;
                    int changed = (Integer) obj3;
                    s5.j_2.e(rowScope, "$this$TextButton");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // A check-mark prefix appears only when s5.j_2.a matches the stored engine
                        // value with this option's value. If selectedEngine holds cloud, only the
                        // option whose value is cloud gets the prefix.
                        i2_2.b((s5.j_2.a((String) selectedEngine.getValue(), value) ? "✓ " : "") + label, null, MemoryScreensKt.accentCyan, 0L, null,
                                null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
