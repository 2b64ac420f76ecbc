package app.settings;

import app.backup.SettingsViewModel;
import app.poll.VoiceCallState;

public final class TaskDetailLambda implements r5.e_2 {
    public final SettingsViewModel viewModel;
    public final String taskId;
    public final r5.a_2 onCancel;
    public final r5.a_2 onRetry;
    public final VoiceCallState listState;
    public final r5.a_2 onAccept;
    public final r5.a_2 onReject;
    public final r5.a_2 onStop;
    public final r5.a_2 onOpen;
    public final r5.a_2 onCopy;
    public final r5.a_2 onShare;
    public final r5.a_2 onDelete;
    public final boolean expanded;
    public final r5.a_2 onSubmit;
    public final r5.c_2 content;

    public TaskDetailLambda(SettingsViewModel viewModel, String taskId, r5.a_2 onCancel, r5.a_2 onRetry, VoiceCallState listState, r5.a_2 onAccept, r5.a_2 onReject, r5.a_2 onStop, r5.a_2 onOpen, r5.a_2 onCopy, r5.a_2 onShare, r5.a_2 onDelete, boolean expanded, r5.a_2 onSubmit, r5.c_2 content, int arg) {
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
        q0.e0_2 $composer = (q0.e0_2) p1;
        ((Integer) p2).getClass();
        // Fixed change flags are passed on, so the callee's skipping is driven by these flags
        // rather than the caller's.
        int flags = q0.p_2.x(385);
        // The argument order must match VoiceCallScreen's parameter order exactly. Several
        // neighbours share the r5.a_2 type, so a swap would still compile.
        MemoryScreensKt.VoiceCallScreen(this.viewModel, this.taskId, this.onCancel, this.onRetry, this.listState, this.onAccept, this.onReject, this.onStop, this.onOpen, this.onCopy, this.onShare, this.onDelete, this.expanded, this.onSubmit, this.content, $composer, flags);
        return e5.m_2.a;
    }
}
