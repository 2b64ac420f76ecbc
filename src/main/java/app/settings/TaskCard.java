/*
 * Draws one item for the element at the given index of objects. Variant 0 treats the element as a
 * memory entry JSONObject and shows its text, a metadata line, an editable copy of the text held
 * in remembered state, and buttons wired to CorrectMemoryTask and Http2ReaderTask with mode 1. Any
 * other variant treats it as a pending task JSONObject and shows its prompt with one
 * Http2ReaderTask button using mode 0. Each action object is cached through composer.L and
 * composer.g0, and rebuilt only when a key check reports a change or nothing is cached yet.
 */
package app.settings;

import app.backup.SettingsViewModel;

import h2.g2_2;

import java.util.Date;
import java.util.List;

import n0.g1_2;
import n0.i2_2;

import org.json.JSONObject;

import q0.h1_2;

public final class TaskCard implements r5.g_2 {
    public final int variant;
    public final List objects;
    public final SettingsViewModel viewModel;

    public TaskCard(List list, SettingsViewModel settingsViewModel, int i) {
        this.variant = i;
        this.objects = list;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object l(Object scope, Object index, Object composerArg, Object changedArg) {
        // getString can throw the checked JSONException, which l cannot declare. The catch passes
        // any throwable on unchanged through rethrow.
        try {
            switch (this.variant) {
                case 0:
                    v.c_2 inputItem = (v.c_2) scope;
                    int intValue = ((Number) index).intValue();
                    q0.Composer composer = (q0.Composer) composerArg;
                    int intValue2 = ((Number) changedArg).intValue();
                    // When both bits of mask 6 are clear, one is set from composer.f on the scope:
                    // 4 if it returns true, 2 otherwise.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= composer.f(inputItem) ? 4 : 2;
                    }
                    // Likewise, when both bits of mask 48 are clear, 32 or 16 is set from
                    // composer.d on the index.
                    if ((intValue2 & 48) == 0) {
                        intValue2 |= composer.d(intValue) ? 32 : 16;
                    }
                    g2_2 applier = composer.a_3;
                    // Mask 147 keeps bits 1, 2, 16 and 128. The test fails only when 2, 16 and 128
                    // are set and bit 1 is clear. For example, changedArg 128 with both checks
                    // false becomes 128|2|16 = 146, so false is passed and R runs instead of
                    // drawing.
                    if (!composer.O(intValue2 & 1, (intValue2 & 147) != 146)) {
                        composer.R();
                        break;
                    } else {
                        // Elements must be JSONObject here; anything else throws
                        // ClassCastException.
                        JSONObject memoryEntry = (JSONObject) this.objects.get(intValue);
                        composer.W(-971632854);
                        t.t_2 rememberLayoutPolicy = t.r_2.a(t.i_2.c, h1.b_2.o, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        h1_2 currentCompositionLocalScope = composer.l();
                        h1.m_2 modifier = h1.m_2.a;
                        h1.p_2 materializedModifier = h1.a_2.c(modifier, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(h2.f_2.b);
                        } else {
                            composer.j0();
                        }
                        q0.p_2.w(rememberLayoutPolicy, composer, h2.f_2.e);
                        q0.p_2.w(currentCompositionLocalScope, composer, h2.f_2.d);
                        q0.p_2.w(Integer.valueOf(hashCode), composer, h2.f_2.f);
                        q0.p_2.s(composer, h2.f_2.g);
                        q0.p_2.w(materializedModifier, composer, h2.f_2.c);
                        i2_2.b(memoryEntry.optString("text"), null, MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                        long secondaryColor = MemoryScreensKt.secondaryText;
                        // optString, optDouble and optLong return defaults for missing keys (empty
                        // string, NaN and 0), so a partial entry still renders. ts is multiplied
                        // by 1000 because Date takes milliseconds; for example, ts 2 gives
                        // Date(2000).
                        i2_2.b("\u6765\u6e90\uff1a" + memoryEntry.optString("source") + " \u00b7 \u53ef\u4fe1\u5ea6 " + memoryEntry.optDouble("confidence") + " \u00b7 " + new Date(memoryEntry.optLong("ts") * 1000), null, secondaryColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                        // The cache is keyed on the entry's JSON string. The edit state is rebuilt
                        // from the entry text only when that string changes, so text typed into
                        // the field survives later draws of the same entry.
                        boolean changed = composer.f(memoryEntry.toString());
                        Object rememberedValue = composer.L();
                        q0.Empty sentinel = q0.ComposerCompanion.Empty;
                        // The Empty sentinel means nothing is cached yet, so the first draw always
                        // builds the holder.
                        if (changed || rememberedValue == sentinel) {
                            rememberedValue = q0.p_2.p(memoryEntry.optString("text"));
                            composer.g0(rememberedValue);
                        }
                        q0.u0_2 backupStore = (q0.u0_2) rememberedValue;
                        String correctedText = (String) backupStore.getValue();
                        s5.j_2.d(correctedText, "access$SettingsDialog$la\u2026da$84$0$1$0$0$23$0$1(...)");
                        // The callback passed to the field is cached per holder and rebuilt only
                        // when f reports a different holder.
                        boolean changed2 = composer.f(backupStore);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == sentinel) {
                            rememberedValue2 = new app.coroutine.StateSetter(backupStore);
                            composer.g0(rememberedValue2);
                        }
                        MemoryScreensKt.SettingsTextField(correctedText, (r5.c_2) rememberedValue2, "纠正内容", false, composer, 384, 8);
                        t.s0_2 rememberColumnPolicy = t.r0_2.a(t.i_2.a, h1.b_2.m, composer, 0);
                        int hashCode2 = Long.hashCode(composer.T);
                        h1_2 currentCompositionLocalScope2 = composer.l();
                        h1.p_2 materializedModifier2 = h1.a_2.c(modifier, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(h2.f_2.b);
                        } else {
                            composer.j0();
                        }
                        q0.p_2.w(rememberColumnPolicy, composer, h2.f_2.e);
                        q0.p_2.w(currentCompositionLocalScope2, composer, h2.f_2.d);
                        q0.p_2.w(Integer.valueOf(hashCode2), composer, h2.f_2.f);
                        q0.p_2.s(composer, h2.f_2.g);
                        q0.p_2.w(materializedModifier2, composer, h2.f_2.c);
                        SettingsViewModel settingsViewModel = this.viewModel;
                        // Using | rather than || runs all three checks on every draw, even when an
                        // earlier one already reports a change.
                        boolean changedInstance = composer.h(settingsViewModel) | composer.h(memoryEntry) | composer.f(backupStore);
                        Object rememberedValue3 = composer.L();
                        if (changedInstance || rememberedValue3 == sentinel) {
                            // The action receives the holder itself, not correctedText. Changing
                            // only the text therefore leaves the key unchanged and causes no
                            // rebuild.
                            rememberedValue3 = new CorrectMemoryTask(settingsViewModel, memoryEntry, backupStore);
                            composer.g0(rememberedValue3);
                        }
                        g1_2.d((r5.a_2) rememberedValue3, null, false, null, null, null, ComposableLambdas.correctLabel, composer, 805306368, 510);
                        boolean changedInstance2 = composer.h(settingsViewModel) | composer.h(memoryEntry);
                        Object rememberedValue4 = composer.L();
                        if (changedInstance2 || rememberedValue4 == sentinel) {
                            rememberedValue4 = new Http2ReaderTask(1, settingsViewModel, memoryEntry);
                            composer.g0(rememberedValue4);
                        }
                        g1_2.d((r5.a_2) rememberedValue4, null, false, null, null, null, ComposableLambdas.deleteLabel, composer, 805306368, 510);
                        // Two p(true) calls follow the two Z blocks opened above, then p(false)
                        // follows the W call at the start of this branch.
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                        break;
                    }
                default:
                    v.c_2 inputItem2 = (v.c_2) scope;
                    int intValue3 = ((Number) index).intValue();
                    q0.Composer composer2 = (q0.Composer) composerArg;
                    int intValue4 = ((Number) changedArg).intValue();
                    if ((intValue4 & 6) == 0) {
                        intValue4 |= composer2.f(inputItem2) ? 4 : 2;
                    }
                    if ((intValue4 & 48) == 0) {
                        intValue4 |= composer2.d(intValue3) ? 32 : 16;
                    }
                    if (!composer2.O(intValue4 & 1, (intValue4 & 147) != 146)) {
                        composer2.R();
                        break;
                    } else {
                        // Elements here are pending task JSONObjects. getString throws
                        // JSONException when prompt is missing, and the exception reaches the
                        // caller through rethrow.
                        JSONObject pendingTask = (JSONObject) this.objects.get(intValue3);
                        composer2.W(-391518302);
                        t.t_2 rememberLayoutPolicy2 = t.r_2.a(t.i_2.c, h1.b_2.o, composer2, 0);
                        int hashCode3 = Long.hashCode(composer2.T);
                        h1_2 currentCompositionLocalScope3 = composer2.l();
                        h1.p_2 materializedModifier3 = h1.a_2.c(h1.m_2.a, composer2);
                        composer2.Z();
                        if (composer2.S) {
                            composer2.k(h2.f_2.b);
                        } else {
                            composer2.j0();
                        }
                        q0.p_2.w(rememberLayoutPolicy2, composer2, h2.f_2.e);
                        q0.p_2.w(currentCompositionLocalScope3, composer2, h2.f_2.d);
                        q0.p_2.w(Integer.valueOf(hashCode3), composer2, h2.f_2.f);
                        q0.p_2.s(composer2, h2.f_2.g);
                        q0.p_2.w(materializedModifier3, composer2, h2.f_2.c);
                        i2_2.b(a1.c_2.k("恢复的待提交任务（已暂停）：", pendingTask.getString("prompt")), null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 384, 0, 262138);
                        SettingsViewModel settingsViewModel = this.viewModel;
                        boolean changedInstance3 = composer2.h(settingsViewModel) | composer2.h(pendingTask);
                        Object rememberedValue5 = composer2.L();
                        if (changedInstance3 || rememberedValue5 == q0.ComposerCompanion.Empty) {
                            // Same Http2ReaderTask type as the memory row's second button, but
                            // with mode 0 instead of 1.
                            rememberedValue5 = new Http2ReaderTask(0, settingsViewModel, pendingTask);
                            composer2.g0(rememberedValue5);
                        }
                        g1_2.d((r5.a_2) rememberedValue5, null, false, null, null, null, ComposableLambdas.resubmitLabel, composer2, 805306368, 510);
                        composer2.p(true);
                        composer2.p(false);
                        break;
                    }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(...);
        // nothing is ever returned.
        throw (T) thrown;
    }
}
