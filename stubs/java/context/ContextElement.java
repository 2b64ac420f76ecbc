// Stand-in for kotlin.coroutines.CoroutineContext.Element under an invented name: extends the real one (shape only).
package context;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    ContextKey getKey();
}
