// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under an obfuscated name: a wrapper over the real MutableStateFlow(initial) that is every MutableStateFlow alias.
package f6;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class e0_2<T> implements app.flow.MutableState<T> {
    private final kotlinx.coroutines.flow.MutableStateFlow<T> delegate;

    public e0_2(T initial) {
        this.delegate = StateFlowKt.MutableStateFlow(initial);
    }

    /** StateFlowImpl.updateState under its obfuscated name. */
    public boolean g(Object expect, Object value) {
        return updateState(expect, value);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(T value) {
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override
    public List<T> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return delegate.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return delegate.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
