// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an invented name: extends the real one; updateState(expect, v) = StateFlowImpl.updateState.
package f6;

public interface MutableStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
    /** Raw redeclaration: Java cannot otherwise join Flow.collect and SharedFlow.collect. */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    /** A null expect sets the value (what setValue does); otherwise it is compareAndSet. */
    @SuppressWarnings("unchecked")
    default boolean updateState(Object expect, Object value) {
        if (expect == null) {
            setValue((T) value);
            return true;
        }
        return compareAndSet((T) expect, (T) value);
    }
}
