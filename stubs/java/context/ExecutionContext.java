// Stand-in for kotlin.coroutines.CoroutineContext under an invented name: extends the real one.
package context;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
