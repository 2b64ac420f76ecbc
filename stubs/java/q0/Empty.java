// Stand-in for the Compose Composer.Empty sentinel type under an invented name: one instance under every Empty name.
package q0;

public final class Empty implements runtime.EmptyMarker, Sentinel {
    static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
