// Stand-in for androidx.compose.ui.text.TextRange statics under an invented name.
package app.convert;

public final class ConvertUtils {
    /** A dead static read by the tree. */
    public static int sentinel;

    private ConvertUtils() {
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
