/*
 * Keeps every argument for MemoryScreensKt.VoiceCallScreen and, each time f is called with a
 * composer, calls that screen again with the same stored values. All fields are final, so every
 * replay passes the inputs captured at construction.
 */
package app.settings;

import app.backup.SettingsViewModel;
import app.voice.VoiceCallState;

public final class VoiceCallScreenRestart implements r5.e_2 {
    public final SettingsViewModel viewModel;
    public final String taskId;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final VoiceCallState listState;
    public final kotlin.jvm.functions.Function0 onAccept;
    public final kotlin.jvm.functions.Function0 onReject;
    public final kotlin.jvm.functions.Function0 onStop;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onSubmit;
    /**
     * The fields follow VoiceCallScreen's parameter order, which the call in f depends on.
     */
    public final kotlin.jvm.functions.Function1 content;

    public VoiceCallScreenRestart(SettingsViewModel viewModel, String taskId, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onRetry, VoiceCallState listState, kotlin.jvm.functions.Function0 onAccept, kotlin.jvm.functions.Function0 onReject, kotlin.jvm.functions.Function0 onStop, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete, boolean expanded, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 content, int arg) {
        this.viewModel = viewModel;
        this.taskId = taskId;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.listState = listState;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onStop = onStop;
        this.onOpen = onOpen;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.expanded = expanded;
        this.onSubmit = onSubmit;
        this.content = content;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.Composer $composer = (q0.Composer) p1;
        ((Integer) p2).getClass();
        // The flags come from the fixed value 385 through q0.p_2.x, not from p2, which only has to
        // be a non-null Integer for the cast and getClass above.
        int flags = q0.p_2.x(385);
        // Ten parameters share the Function0 type, so swapping two of them here still compiles;
        // keep this order in step with the field list.
        MemoryScreensKt.VoiceCallScreen(this.viewModel, this.taskId, this.onCancel, this.onRetry, this.listState, this.onAccept, this.onReject, this.onStop, this.onOpen, this.onCopy, this.onShare, this.onDelete, this.expanded, this.onSubmit, this.content, $composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
