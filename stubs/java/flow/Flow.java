// Stand-in for kotlinx.coroutines.flow.Flow under an invented name: shape only (collect takes the flow.FlowCollector alias).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow<T> {
    Object collect(FlowCollector<T> collector, Continuation<? super Unit> continuation);
}
