// Stand-in for Markwon AsyncDrawable (R8 name v4.m_2): shape only, draws nothing.
package v4;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class m_2 extends Drawable {
    public z4.c_2 a;

    /** setCallback2 */
    public final void c(z4.c_2 callback) {
        a = callback;
        setCallback(callback);
    }

    /**
     * Draws nothing, unlike Markwon AsyncDrawable, which draws its loaded result.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
