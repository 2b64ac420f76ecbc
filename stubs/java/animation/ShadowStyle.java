// Stand-in for a Compose material3 animated container/indicator style under an invented name: shape only.
package animation;

public class ShadowStyle {
    public final graphics.Color color;
    public final Object shape;
    public final graphics.Color containerColor;
    /** The current brush (the colour). */
    public Object brush;

    public ShadowStyle(graphics.Color color, Object shape, graphics.Color containerColor, int mask) {
        this.color = color;
        this.shape = shape;
        this.containerColor = containerColor;
        this.brush = color;
    }
}
