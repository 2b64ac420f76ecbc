// Stand-in for androidx.compose.ui.graphics.Brush under an obfuscated name: paints a GradientDrawable or a Paint.
package o1;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

public abstract class p_2 implements graphics.Fill {
    /** Solid colour or linear gradient on the drawable. */
    public abstract void applyTo(GradientDrawable d);

    /** Colour or shader on the paint, for an area of w x h px. */
    public abstract void applyTo(Paint paint, float w, float h);
}
