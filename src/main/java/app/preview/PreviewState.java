package app.preview;

/** The preview state that DispatchTask kind 15 reads: its count of pending previews (shape only). */
public final class PreviewState {
    /**
     * Each PreviewState gets its own counter, starting at zero.
     */
    public final app.atomic.AtomicCounter pendingCount = new app.atomic.AtomicCounter(0);
}
