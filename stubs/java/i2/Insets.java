// Stand-in for a foundation window-insets padding modifier under an invented name: the modifier as it is.
package i2;

public final class Insets {
    private Insets() {
    }

    public static <M extends h1.p_2> M windowInsetsPadding(M modifier) {
        // Returns modifier unchanged; the library adds window-insets padding.
        return modifier;
    }
}
