// Stand-in for kotlin.coroutines.Continuation under an invented name: extends the real one.
package app.suspend;

public interface ContinuationFrame<T> extends kotlin.coroutines.Continuation<T> {
}
