// Stand-in for VisualTransformation.Companion (None) under an obfuscated name.
package x2;

public final class c0_2 {
    private c0_2() {
    }

    /** VisualTransformation.None. */
    public static final d0_2 a = new d0_2() {
    };
}
