// Stand-in for Compose material3 LocalShapes under an obfuscated name.
package n0;

public final class l1_2 {
    public static final runtime.CompositionLocal a = new runtime.CompositionLocal(context -> new k1_2());

    private l1_2() {
    }
}
