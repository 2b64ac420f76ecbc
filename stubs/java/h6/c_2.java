// Stand-in for kotlinx.coroutines.internal.ContextScope (what CoroutineScope(ctx) returns) under an obfuscated name: a scope over a context that also is every scope alias.
package h6;

import kotlin.coroutines.CoroutineContext;

public class c_2 implements c6.w_2, coroutines.Scope, scope.CoroutineScope,
        app.task.TaskScope, async.TaskScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
