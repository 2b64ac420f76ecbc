// Stand-in for androidx.compose.ui.graphics.Outline.Generic (invented name): shape only.
package graphics;

public class PathOutline extends ShapeOutline {
    public final GraphicPath path;

    public PathOutline(GraphicPath path) {
        this.path = path;
    }
}
