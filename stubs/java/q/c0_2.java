// Stand-in for a Compose foundation drag-gesture detector suspend lambda under an obfuscated name: shape only.
package q;

public class c0_2 {
    public final o.a1_2 predicate;
    public final Object onStart;
    public final app.coroutine.SelectionObserver observer;
    public final app.coroutine.SelectionAction onEnd;
    public final app.coroutine.CallbackWrapper onDrag;

    public c0_2(o.a1_2 predicate, Object onStart, app.coroutine.SelectionObserver observer,
            app.coroutine.SelectionAction onEnd, app.coroutine.CallbackWrapper onDrag,
            kotlin.coroutines.Continuation<?> continuation) {
        this.predicate = predicate;
        this.onStart = onStart;
        this.observer = observer;
        this.onEnd = onEnd;
        this.onDrag = onDrag;
    }
}
