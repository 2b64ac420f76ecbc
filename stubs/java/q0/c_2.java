// Stand-in for the Compose Composer.Empty sentinel type under an obfuscated name: one instance under every Empty name.
package q0;

public final class c_2 implements runtime.EmptyMarker, Sentinel {
    static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
