// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under an invented name: shape only, forwards each value to the wrapped collector.
package flowsupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SafeCollector extends flow.CheckedCollector {
    public final flow.FlowCollector<Object> collector;

    public SafeCollector(flow.FlowCollector<Object> collector, CoroutineContext collectContext) {
        super(collectContext);
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // Forwards as is, without kotlinx SafeCollector's context check.
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
    }
}
