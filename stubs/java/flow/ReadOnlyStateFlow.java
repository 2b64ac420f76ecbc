// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) under an invented name: alias of f6.q_2.
package flow;

import kotlinx.coroutines.flow.StateFlow;

public class ReadOnlyStateFlow<T> extends f6.q_2<T> {
    public ReadOnlyStateFlow(StateFlow<T> flow) {
        super(flow);
    }
}
