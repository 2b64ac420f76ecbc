// Stand-in for TextForegroundStyle.Unspecified's holder under an obfuscated name: shape only.
package d3;

public final class n_2 {
    private n_2() {
    }

    public static final o_2 a = () -> 16L;
}
