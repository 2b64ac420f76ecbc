// Stand-in for kotlin.coroutines.CoroutineContext.Key under an invented name; R8 merged Markwon's block-handler definition (kind 17) into it too.
package context;

import kotlin.coroutines.CoroutineContext;

public class ContextKey implements CoroutineContext.Key<ContextElement> {

    /** Markwon's block-handler role (kind 17); the coroutine-key role needs no kind. */
    public final int kind;

    public ContextKey() {
        this(0);
    }

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
