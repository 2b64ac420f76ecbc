// Stand-in for Compose material3 LocalTypography under an obfuscated name.
package n0;

public final class n2_2 {
    public static final runtime.CompositionLocal a = new runtime.CompositionLocal(context -> new m2_2());

    private n2_2() {
    }
}
