// Stand-in for kotlinx.coroutines.flow.FlowCollector under an invented name: extends the real one.
package flow;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
