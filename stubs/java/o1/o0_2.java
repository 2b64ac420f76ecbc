// Stand-in for androidx.compose.ui.graphics.SolidColor under an obfuscated name: one packed colour.
package o1;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

public class o0_2 extends p_2 {
    public final long a;

    public o0_2(long color) {
        this.a = color;
    }

    @Override
    public void applyTo(GradientDrawable d) {
        d.setColor(z_2.B(a));
    }

    @Override
    public void applyTo(Paint paint, float w, float h) {
        paint.setShader(null);
        paint.setColor(z_2.B(a));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o0_2 && ((o0_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
