// Stand-in for androidx.compose.ui.graphics.Shape under an invented alias name.
package graphics;

public interface OutlineShape extends GraphicsShape {
    /** createOutline(size, layoutDirection, density): shape only. */
    default ShapeOutline createOutline(long size, geometry.LayoutDirection layoutDirection, geometry.Density density) {
        // Compose shapes always return an Outline; this gives null.
        return null;
    }
}
