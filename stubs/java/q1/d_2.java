// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under an obfuscated name: draws on an android Canvas.
package q1;

import android.graphics.Paint;

public interface d_2 {
    /** Size, packed (width float bits high, height float bits low). */
    long d();

    /** The android Canvas drawn on. */
    android.graphics.Canvas canvas();

    static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** drawRect(brush, topLeft, size, alpha, style) $default. */
    static void i(d_2 scope, o1.p_2 brush, long topLeft, long size, float alpha, e_2 style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = scope.d();
        }
        if ((mask & 8) != 0) {
            alpha = 1f;
        }
        float x = width(topLeft);
        float y = height(topLeft);
        float w = width(size);
        float h = height(size);
        // The style is never read, so the rect is always filled; Compose draws only its outline
        // for a Stroke style.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, w, h);
        if (alpha < 1f) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        scope.canvas().save();
        scope.canvas().translate(x, y);
        scope.canvas().drawRect(0f, 0f, w, h, paint);
        scope.canvas().restore();
    }

    /** drawCircle(color, radius, center, ...) $default. */
    static void s0(d_2 scope, long color, float radius, long center, int mask) {
        long size = scope.d();
        if ((mask & 2) != 0) {
            radius = Math.min(width(size), height(size)) / 2f;
        }
        if ((mask & 4) != 0) {
            center = ((long) Float.floatToRawIntBits(width(size) / 2f) << 32)
                    | (Float.floatToRawIntBits(height(size) / 2f) & 0xFFFFFFFFL);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(o1.z_2.B(color));
        scope.canvas().drawCircle(width(center), height(center), radius, paint);
    }
}
