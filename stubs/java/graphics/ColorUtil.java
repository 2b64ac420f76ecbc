// Stand-in for androidx.compose.ui.graphics.Color statics under an invented alias name.
package graphics;

public final class ColorUtil {
    private ColorUtil() {
    }

    public static final long BLACK = o1.t_2.b;
    public static final long WHITE = o1.t_2.c;

    public static long withAlpha(float alpha, long color) {
        return o1.t_2.b(alpha, color);
    }
}
