// Stand-in for Compose Composer.Companion (holder of Empty) under an obfuscated name.
package q0;

public final class j_2 {
    public static final c_2 a = c_2.INSTANCE;

    private j_2() {
    }
}
