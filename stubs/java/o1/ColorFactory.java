// Stand-in for androidx.compose.ui.graphics ColorKt / RectangleShape under an invented alias name.
package o1;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static final graphics.GraphicsShape RECTANGLE_SHAPE = z_2.b;

    public static long color(long argb) {
        return z_2.d(argb);
    }
}
