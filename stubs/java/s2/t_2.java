// Stand-in for a text-package holder of an int Unspecified constant under an obfuscated name: shape only.
package s2;

public final class t_2 {
    private t_2() {
    }

    public static final int b = Integer.MIN_VALUE;
}
