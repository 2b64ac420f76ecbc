// Stand-in for androidx.compose.ui.graphics.Color (box) under an invented alias name: shape only.
package graphics;

public class ColorValue extends Color {
    public ColorValue(long value) {
        super(value);
    }
}
