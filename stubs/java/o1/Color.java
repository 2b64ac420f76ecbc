// Stand-in for androidx.compose.ui.graphics.Color under an invented alias name: Color(long) as a static.
package o1;

public final class Color {
    private Color() {
    }

    public static long of(long argb) {
        return z_2.d(argb);
    }
}
