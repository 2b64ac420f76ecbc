// Stand-in for Compose updateChangedFlags (RecomposeScopeImplKt) under an invented name.
package runtime;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static int changedFlags(int flags) {
        return q0.p_2.x(flags);
    }
}
