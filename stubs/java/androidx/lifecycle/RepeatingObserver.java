// Stand-in (shape only) for repeatOnLifecycle's observer under an invented name (same role as the tree's ScopedJobObserver).
package androidx.lifecycle;

public class RepeatingObserver implements LifecycleEventObserver {
    public final Lifecycle.Event startEvent;
    public final Object jobHolder;
    public final Object scope;
    public final Lifecycle.Event stopEvent;
    public final Object continuation;
    public final Object mutex;
    public final Object block;

    public RepeatingObserver(Lifecycle.Event startEvent, Object jobHolder, Object scope, Lifecycle.Event stopEvent,
                             Object continuation, Object mutex, Object block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.mutex = mutex;
        this.block = block;
    }

    /**
     * Empty, whereas repeatOnLifecycle's observer launches on startEvent and cancels on stopEvent.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
