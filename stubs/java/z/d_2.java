// Stand-in for Compose foundation RoundedCornerShape under an obfuscated name: radii for a GradientDrawable.
package z;

import android.graphics.drawable.GradientDrawable;

public class d_2 implements graphics.GraphicsShape {
    public final b_2 topStart;
    public final b_2 topEnd;
    public final b_2 bottomEnd;
    public final b_2 bottomStart;

    public d_2(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public void applyTo(GradientDrawable d, float density) {
        // An oval is an ellipse on non-square bounds, where Compose draws a stadium.
        if (topStart.percent >= 50) {
            d.setShape(GradientDrawable.OVAL);
            return;
        }
        float a = topStart.dp * density;
        float b = topEnd.dp * density;
        float c = bottomEnd.dp * density;
        float e = bottomStart.dp * density;
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadii(new float[] {a, a, b, b, c, c, e, e});
    }
}
