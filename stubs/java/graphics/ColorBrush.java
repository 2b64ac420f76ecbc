// Stand-in for androidx.compose.ui.graphics.SolidColor under an invented alias name.
package graphics;

public class ColorBrush extends SolidFill {
    public ColorBrush(long color) {
        super(color);
    }
}
