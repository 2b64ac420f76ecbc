// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under an invented name: returns the f6.e0_2 wrapper.
package flow;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> f6.e0_2<T> create(T initial) {
        return new f6.e0_2<>(initial);
    }
}
