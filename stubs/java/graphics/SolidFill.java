// Stand-in for androidx.compose.ui.graphics.SolidColor under an invented alias name.
package graphics;

public class SolidFill extends o1.o0_2 {
    public final long color;

    public SolidFill(long color) {
        super(color);
        this.color = color;
    }

    /** Brush.applyTo(alpha, size, paint): sets the colour on the paint. */
    public void applyTo(float alpha, long size, GraphicPaint p) {
        p.paint.setColor((int) (color >>> 32));
        if (alpha < 1f) {
            p.paint.setAlpha(Math.round(p.paint.getAlpha() * alpha));
        }
    }
}
