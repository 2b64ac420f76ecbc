// Stand-in for Compose foundation BorderModifierNodeElement (Modifier.border) under an obfuscated name.
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class t_2 extends ui.BaseElement {
    public final float widthDp;
    public final Object brush;
    public final Object shape;

    public t_2(float widthDp, Object brush, Object shape) {
        this.widthDp = widthDp;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void applyTo(View view) {
        float density = m_2.density(view);
        Drawable bg = view.getBackground();
        GradientDrawable d;
        if (bg instanceof GradientDrawable) {
            d = (GradientDrawable) bg;
        } else {
            d = new GradientDrawable();
            d.setColor(0);
            m_2.shape(d, shape, density);
            view.setBackground(d);
        }
        d.setStroke(Math.max(1, Math.round(widthDp * density)), strokeColor());
    }

    private int strokeColor() {
        if (!(brush instanceof o1.p_2)) {
            return 0x33FFFFFF;
        }
        GradientDrawable probe = new GradientDrawable();
        ((o1.p_2) brush).applyTo(probe);
        int[] colors = probe.getColors();
        if (colors != null && colors.length > 0) {
            // A gradient brush strokes in its first colour only here, while Compose border paints
            // the whole gradient.
            return colors[0];
        }
        ColorStateList color = probe.getColor();
        return color == null ? 0x33FFFFFF : color.getDefaultColor();
    }
}
