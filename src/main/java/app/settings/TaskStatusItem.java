/*
 * Renders one LazyColumn item for a task stored as a JSONObject. Variant 0 shows a line made of
 * the prompt (passed with 120 through a6.j_2.A0) and a state label, then optional result and error
 * lines, then a row with at most one action button backed by a CancelResumeTask: mode 0 for queued
 * or running tasks and mode 1 for interrupted or failed ones. Any other variant shows the prompt
 * with the due time and one button backed by RemoveItemAction. Each action object is stored in the
 * composer and rebuilt only when the view model or its key changes.
 */
package app.settings;

import java.text.DateFormat;
import java.util.Date;

import app.backup.SettingsViewModel;

import n0.g1_2;
import n0.i2_2;

import org.json.JSONObject;

import q0.h1_2;

public final class TaskStatusItem implements r5.f_2 {
    public final int variant;
    /**
     * Variant 0 reads id with getString and the rest with optString, so only a missing id throws;
     * the other variant throws only on a missing due_at.
     */
    public final JSONObject task;
    public final SettingsViewModel viewModel;

    public TaskStatusItem(int variant, SettingsViewModel viewModel, JSONObject task) {
        this.variant = variant;
        this.task = task;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // The try lets the JSONException from getString or getLong leave through rethrow without a
        // throws clause on c.
        try {
        switch (this.variant) {
            case 0:
                v.c_2 $this$LazyColumn = (v.c_2) p1;
                q0.Composer $composer = (q0.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                s5.j_2.e($this$LazyColumn, "$this$item");
                // Mask 17 keeps bits 0 and 4: intValue 16 gives 16 and so false, while 17 gives 17
                // and so true.
                if ($composer.O(intValue & 1, (intValue & 17) != 16)) {
                    String id = this.task.getString("id");
                    // A missing state gives an empty string, which no case or button set matches,
                    // so the line ends with an empty label.
                    String status = this.task.optString("state");
                    // Display label for the task state; unknown states are shown as-is
                    String statusText = status;
                    if (statusText != null) {
                        switch (statusText) {
                            case "interrupted":
                                statusText = "\u4e2d\u65ad";
                                break;
                            case "completed":
                                statusText = "\u5df2\u5b8c\u6210";
                                break;
                            case "failed":
                                statusText = "\u5931\u8d25";
                                break;
                            case "queued":
                                statusText = "\u6392\u961f\u4e2d";
                                break;
                            case "cancelled":
                                statusText = "\u5df2\u53d6\u6d88";
                                break;
                            case "cancel_requested":
                                statusText = "\u6b63\u5728\u53d6\u6d88";
                                break;
                            case "running":
                                statusText = "\u6267\u884c\u4e2d";
                                break;
                            default:
                                break;
                        }
                    }
                    // An unknown state such as "paused" is printed unchanged after the " · "
                    // separator.
                    i2_2.b(a6.j_2.A0(this.task.optString("prompt"), 120) + " \u00b7 " + statusText, null, MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 384, 0, 262138);
                    // Each branch calls W with its own key and both reach the single p(false)
                    // below, so the calls stay paired whichever branch runs; the error block
                    // repeats this pattern.
                    if (!a6.j_2.q0(this.task.optString("result"))) {
                        $composer.W(92997795);
                        String result = this.task.optString("result");
                        s5.j_2.d(result, "optString(...)");
                        i2_2.b(result, null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 384, 0, 262138);
                    } else {
                        $composer.W(-1441322868);
                    }
                    $composer.p(false);
                    if (!a6.j_2.q0(this.task.optString("error"))) {
                        $composer.W(93001346);
                        String error = this.task.optString("error");
                        s5.j_2.d(error, "optString(...)");
                        i2_2.b(error, null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 384, 0, 262138);
                    } else {
                        $composer.W(-1441322868);
                    }
                    $composer.p(false);
                    // This row node stays open until p(true) near the end, so both action buttons
                    // are its children.
                    t.s0_2 rowPolicy = t.r0_2.a(t.i_2.a, h1.b_2.m, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    h1_2 localMap = $composer.l();
                    h1.p_2 materialized = h1.a_2.c(h1.m_2.a, $composer);
                    h2.g_2.b.getClass();
                    h2.a0_2 constructor = h2.f_2.b;
                    $composer.Z();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.j0();
                    }
                    q0.p_2.w(rowPolicy, $composer, h2.f_2.e);
                    q0.p_2.w(localMap, $composer, h2.f_2.d);
                    q0.p_2.w(compositeKeyHash, $composer, h2.f_2.f);
                    q0.p_2.s($composer, h2.f_2.g);
                    q0.p_2.w(materialized, $composer, h2.f_2.c);
                    // The raw state is tested, not the label; completed, cancelled and
                    // cancel_requested match neither set, so those tasks get no button.
                    if (f5.l_2.Q(new String[]{"queued", "running"}).contains(status)) {
                        $composer.W(348737330);
                        SettingsViewModel taskViewModel = this.viewModel;
                        // The single | evaluates both h and f on every pass instead of stopping at
                        // the first true.
                        boolean changed = $composer.h(taskViewModel) | $composer.f(id);
                        Object remembered = $composer.L();
                        // Rebuilt when the view model or id changed, or on first composition;
                        // otherwise the stored action is reused.
                        if (changed || remembered == q0.ComposerCompanion.Empty) {
                            remembered = new CancelResumeTask(taskViewModel, id, 0);
                            $composer.g0(remembered);
                        }
                        g1_2.d((r5.a_2) remembered, null, false, null, null, null, VoiceUiComponents.activeTaskButtonContent, $composer, 805306368, 510);
                    } else {
                        $composer.W(-2103587408);
                    }
                    $composer.p(false);
                    // The two sets share no state, so at most one of the two buttons is drawn.
                    if (f5.l_2.Q(new String[]{"interrupted", "failed"}).contains(status)) {
                        $composer.W(348742805);
                        SettingsViewModel taskViewModel = this.viewModel;
                        boolean changed = $composer.h(taskViewModel) | $composer.f(id);
                        Object remembered = $composer.L();
                        if (changed || remembered == q0.ComposerCompanion.Empty) {
                            remembered = new CancelResumeTask(taskViewModel, id, 1);
                            $composer.g0(remembered);
                        }
                        g1_2.d((r5.a_2) remembered, null, false, null, null, null, VoiceUiComponents.stoppedTaskButtonContent, $composer, 805306368, 510);
                    } else {
                        $composer.W(-2103587408);
                    }
                    $composer.p(false);
                    $composer.p(true);
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                v.c_2 $this$LazyColumn2 = (v.c_2) p1;
                q0.Composer $composer2 = (q0.Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                s5.j_2.e($this$LazyColumn2, "$this$item");
                if ($composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // due_at is read as milliseconds since the epoch and formatted in the default
                    // locale's date-time style.
                    i2_2.b(this.task.optString("prompt") + " \u00b7 " + DateFormat.getDateTimeInstance().format(new Date(this.task.getLong("due_at"))), null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 384, 0, 262138);
                    SettingsViewModel taskViewModel = this.viewModel;
                    JSONObject taskJson = this.task;
                    // Keyed on the whole JSONObject rather than on an id, so a different task
                    // object rebuilds the removal action.
                    boolean changed = $composer2.h(taskViewModel) | $composer2.h(taskJson);
                    Object remembered = $composer2.L();
                    if (changed || remembered == q0.ComposerCompanion.Empty) {
                        remembered = new RemoveItemAction(0, taskViewModel, taskJson);
                        $composer2.g0(remembered);
                    }
                    g1_2.d((r5.a_2) remembered, null, false, null, null, null, VoiceUiComponents.scheduledTaskButtonContent, $composer2, 805306368, 510);
                } else {
                    $composer2.R();
                }
                return kotlin.Unit.INSTANCE;
        }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
