// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under an obfuscated name.
package o1;

public interface j0_2 {
    /** alpha = value. */
    void c(float alpha);
}
