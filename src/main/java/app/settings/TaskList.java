/*
 * Draws one item for the element at the given index of tasks; the constructor used fixes the
 * layout. Variant 0 shows a SharedTask: prompt, status line, result and error when present, cancel
 * and approve buttons chosen by its state, a notice while cancellation is pending, and one button
 * per artifact parsed from its JSON artifact list. Variant 1 shows a MemoryFileInfo as a title and
 * subtitle with a MemoryFileViewButton slot.
 */
package app.settings;

import java.util.List;

import app.account.SharedTask;
import app.backup.SettingsViewModel;
import app.memory.MemoryFileInfo;

import n0.g1_2;
import n0.i2_2;

import org.json.JSONArray;
import org.json.JSONObject;

import q0.h1_2;

public final class TaskList implements r5.g_2 {
    public final int variant;
    /**
     * Holds a c.d_2 launcher in variant 0 and a q0.u0_2 holder in variant 1. Each branch casts it
     * to its own type, so a mismatch throws ClassCastException.
     */
    public final Object callback;
    public final q0.u0_2 state;
    public final List tasks;
    public final SettingsViewModel viewModel;

    /**
     * Sets variant 0. The launcher goes into callback and backupStore into state, and every
     * artifact action receives both.
     */
    public TaskList(List list, SettingsViewModel settingsViewModel, c.d_2 activityLauncher, q0.u0_2 backupStore) {
        this.variant = 0;
        this.tasks = list;
        this.viewModel = settingsViewModel;
        this.callback = activityLauncher;
        this.state = backupStore;
    }

    @Override
    public final Object l(Object scope, Object index, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                v.c_2 inputItem = (v.c_2) scope;
                int intValue = ((Number) index).intValue();
                q0.Composer composer = (q0.Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Same flag handling as TaskCard: 4 or 2 from composer.f on the scope when mask 6
                // is clear, then 32 or 16 from composer.d on the index when mask 48 is clear.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(inputItem) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                // R runs instead of drawing when the flags masked with 147 equal 146, as with
                // 2|16|128.
                if (!composer.O(intValue2 & 1, (intValue2 & 147) != 146)) {
                    composer.R();
                    break;
                } else {
                    // Elements must be SharedTask in this variant.
                    SharedTask sharedTask = (SharedTask) this.tasks.get(intValue);
                    composer.W(-327317318);
                    t.t_2 rememberLayoutPolicy = t.r_2.a(t.i_2.c, h1.b_2.o, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    h1_2 currentCompositionLocalScope = composer.l();
                    h1.p_2 materializedModifier = h1.a_2.c(h1.m_2.a, composer);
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
                    String promptText = sharedTask.prompt;
                    String errorText = sharedTask.error;
                    String resultText = sharedTask.result;
                    // taskState must not be null: the String switch below and taskState.equals
                    // both throw NullPointerException on null.
                    String taskState = sharedTask.state;
                    long primaryColor = MemoryScreensKt.primaryText;
                    i2_2.b(promptText, null, primaryColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    String stateLabel;
                    // Each known state maps to a fixed display label. Any other state string is
                    // shown as it is, so an unrecognised state still appears.
                    switch (taskState) {
                        case "interrupted":
                            stateLabel = "中断，待确认";
                            break;
                        case "completed":
                            stateLabel = "已完成";
                            break;
                        case "failed":
                            stateLabel = "失败";
                            break;
                        case "pending":
                            stateLabel = "等待电脑上线";
                            break;
                        case "awaiting_approval":
                            stateLabel = "待批准";
                            break;
                        case "cancelled":
                            stateLabel = "已取消";
                            break;
                        case "cancel_requested":
                            stateLabel = "正在取消";
                            break;
                        case "running":
                            stateLabel = "执行中";
                            break;
                        default:
                            stateLabel = taskState;
                            break;
                    }
                    // i is the artifact loop index used further down and starts at 0 on every
                    // draw.
                    int i = 0;
                    i2_2.b(stateLabel + " · " + sharedTask.progress, null, MemoryScreensKt.secondaryText, a.a_2.E(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Result and error lines appear only when a6.j_2.q0 returns false for them.
                    // Each side of the check makes one W call and one p(false) call, so the call
                    // sequence stays the same length whichever branch runs.
                    if (!a6.j_2.q0(resultText)) {
                        composer.W(-1640420964);
                        i2_2.b(resultText, null, primaryColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                        composer.p(false);
                    } else {
                        composer.W(644758820);
                        composer.p(false);
                    }
                    if (!a6.j_2.q0(errorText)) {
                        composer.W(-1640418274);
                        i2_2.b(errorText, null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                        composer.p(false);
                    } else {
                        composer.W(644758820);
                        composer.p(false);
                    }
                    q0.Empty sentinel = q0.ComposerCompanion.Empty;
                    // Cancel is offered for awaiting_approval, pending, running, interrupted and
                    // failed. For example, running shows only cancel, failed shows cancel and
                    // approve, and completed or cancelled shows neither.
                    if (f5.l_2.Q(new String[]{"awaiting_approval", "pending", "running", "interrupted", "failed"}).contains(taskState)) {
                        composer.W(686794231);
                        SettingsViewModel settingsViewModel = this.viewModel;
                        // Rebuilt when the view model or task reports a change. The same
                        // CancelApproveTask type serves with 0 here and with 1 for the approve
                        // button.
                        boolean changedInstance = composer.h(settingsViewModel) | composer.f(sharedTask);
                        Object rememberedValue = composer.L();
                        if (changedInstance || rememberedValue == sentinel) {
                            rememberedValue = new CancelApproveTask(settingsViewModel, sharedTask, 0);
                            composer.g0(rememberedValue);
                        }
                        g1_2.d((r5.a_2) rememberedValue, null, false, null, null, null, ComposableLambdas.cancelTaskLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.W(644758820);
                        composer.p(false);
                    }
                    // cancel_requested is in neither button set, so it gets only this notice line.
                    if (taskState.equals("cancel_requested")) {
                        composer.W(-1640406885);
                        i2_2.b("正在停止后续执行；已执行的操作不会撤销", null, MemoryScreensKt.secondaryText, a.a_2.E(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.W(644758820);
                        composer.p(false);
                    }
                    // A malformed artifact list is shown as no artifacts.
                    Object parsed;
                    try {
                        String artifacts = sharedTask.artifacts;
                        parsed = new JSONArray(artifacts);
                    } catch (Throwable error) {
                        parsed = a.a_2.z(error);
                    }
                    JSONArray artifactArray = (JSONArray) (parsed instanceof e5.i_2 ? null : parsed);
                    if (artifactArray != null) {
                        composer.W(644758821);
                        int length = artifactArray.length();
                        // Walks indices 0 to length minus one; an empty array draws no buttons.
                        while (i < length) {
                            composer.W(687252256);
                            c.d_2 activityLauncher = (c.d_2) this.callback;
                            // optJSONObject returns null for entries that are not objects. Such
                            // entries draw no button but still get their W and p(false) calls.
                            JSONObject artifact = artifactArray.optJSONObject(i);
                            if (artifact == null) {
                                composer.p(false);
                            } else {
                                // The action is cached per task, artifact and launcher and also
                                // captures the state holder. A change to the holder alone does not
                                // rebuild it.
                                boolean changedArtifact = composer.f(sharedTask) | composer.h(artifact) | composer.h(activityLauncher);
                                Object onArtifactClick = composer.L();
                                if (changedArtifact || onArtifactClick == sentinel) {
                                    onArtifactClick = new MultiActionTask(sharedTask, artifact, activityLauncher, this.state);
                                    composer.g0(onArtifactClick);
                                }
                                g1_2.d((r5.a_2) onArtifactClick, null, false, null, null, null, b1.p_2.d(651596810, new ArtifactButtonLabel(3, artifact), composer), composer, 805306368, 510);
                                composer.p(false);
                            }
                            i++;
                        }
                        composer.p(false);
                    } else {
                        composer.W(644758820);
                        composer.p(false);
                    }
                    // Approve is offered only for awaiting_approval, interrupted and failed;
                    // pending and running get cancel without approve.
                    if (a.a_2.U(new String[]{"awaiting_approval", "interrupted", "failed"}).contains(taskState)) {
                        composer.W(687724913);
                        SettingsViewModel settingsViewModel = this.viewModel;
                        boolean changedInstance2 = composer.h(settingsViewModel) | composer.f(sharedTask);
                        Object rememberedValue2 = composer.L();
                        if (changedInstance2 || rememberedValue2 == sentinel) {
                            rememberedValue2 = new CancelApproveTask(settingsViewModel, sharedTask, 1);
                            composer.g0(rememberedValue2);
                        }
                        g1_2.d((r5.a_2) rememberedValue2, null, false, null, null, null, ComposableLambdas.approveTaskLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.W(644758820);
                        composer.p(false);
                    }
                    // p(true) follows the Z block opened for this item, then p(false) follows
                    // W(-327317318).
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
                    // Elements must be MemoryFileInfo here. callback is cast to q0.u0_2, which
                    // matches only the second constructor.
                    MemoryFileInfo memoryItem = (MemoryFileInfo) this.tasks.get(intValue3);
                    composer2.W(396306104);
                    String title = memoryItem.name;
                    // The subtitle starts with the byte size and a fixed unit label; for size 120
                    // it begins with 120, followed by the processed preview.
                    String subtitle = memoryItem.size + " 字节 · " + a6.j_2.A0(a6.q_2.a0(memoryItem.preview, '\n', ' '), 48);
                    // MemoryFileViewButton gets the item, the view model and both holders, with
                    // state passed before callback.
                    MemoryScreensKt.TitleWithSubtitle(title, subtitle, b1.p_2.d(2008965245, new MemoryFileViewButton(memoryItem, this.viewModel, this.state, (q0.u0_2) this.callback), composer2), composer2, 384);
                    composer2.p(false);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets variant 1. backupStore goes to state and backupStore2 to callback, and both are later
     * passed to MemoryFileViewButton in that order.
     */
    public TaskList(List list, SettingsViewModel settingsViewModel, q0.u0_2 backupStore, q0.u0_2 backupStore2) {
        this.variant = 1;
        this.tasks = list;
        this.viewModel = settingsViewModel;
        this.state = backupStore;
        this.callback = backupStore2;
    }
}
