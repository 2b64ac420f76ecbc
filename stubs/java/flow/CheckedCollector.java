// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (its context) under an invented name: shape only.
package flow;

import kotlin.coroutines.CoroutineContext;

public abstract class CheckedCollector implements FlowCollector<Object> {
    public final CoroutineContext collectContext;

    protected CheckedCollector(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
