// Stand-in for kotlin.coroutines.CoroutineContext.Key (R8-merged form with a kind selector) under an invented name.
package app.context;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
