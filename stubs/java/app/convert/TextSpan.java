// Stand-in for androidx.compose.ui.text.TextRange (box and statics over a packed long) under an invented name.
package app.convert;

public class TextSpan {
    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    public static boolean sameRange(long a, TextSpan b) {
        return b != null && b.packed == a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextSpan && ((TextSpan) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
