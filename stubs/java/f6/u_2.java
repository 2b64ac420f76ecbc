// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under an obfuscated name: returns the f6.e0_2 wrapper.
package f6;

public final class u_2 {
    private u_2() {
    }

    public static <T> e0_2<T> b(T initial) {
        return new e0_2<>(initial);
    }
}
