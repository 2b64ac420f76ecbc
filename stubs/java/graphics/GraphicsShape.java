// Stand-in for androidx.compose.ui.graphics.Shape (invented name): applies its outline to a GradientDrawable.
package graphics;

public interface GraphicsShape {
    /** Rectangle: no radius; rounded: radii in px; circle: OVAL. */
    void applyTo(android.graphics.drawable.GradientDrawable d, float density);
}
