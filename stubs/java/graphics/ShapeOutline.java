// Stand-in for androidx.compose.ui.graphics.Outline (invented name) plus merged statics: shape only.
package graphics;

public abstract class ShapeOutline {
    /** DrawScope.drawOutline(outline, color): shape only. */
    public static void draw(draw.DrawTarget target, ShapeOutline outline, long color) {
    }

    /** The Paint() factory. */
    public static GraphicPaint newPaint() {
        return new GraphicPaint();
    }
}
