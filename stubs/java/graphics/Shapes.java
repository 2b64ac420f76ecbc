// Stand-in for androidx.compose.ui.graphics.RectangleShape holder under an invented alias name.
package graphics;

public final class Shapes {
    private Shapes() {
    }

    public static final GraphicsShape RECTANGLE = o1.z_2.b;
}
