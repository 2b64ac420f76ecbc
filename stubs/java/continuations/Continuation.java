// Stand-in for kotlin.coroutines.Continuation under an invented name: extends the real one.
package continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
