// Stand-in for SharedFlowImpl's static collect under an obfuscated name: forwards to the real SharedFlow.collect.
package f6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class t_2 {
    private t_2() {
    }

    public static Object i(Object flow, Object collector, Continuation continuation) {
        return ((SharedFlow) flow).collect((FlowCollector) collector, continuation);
    }
}
