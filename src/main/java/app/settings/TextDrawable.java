/*
 * Draws a single line of text as an Android Drawable. Its bounds are fixed in the constructor from
 * the measured text width and the font's top-to-bottom height.
 */
package app.settings;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class TextDrawable extends Drawable {
    public final String text;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);

    public TextDrawable(String str, int color, float textSizePx) {

        s5.j_2.e(str, "source");

        // Single-line text: line breaks become spaces
        this.text = a6.q_2.a0(str, '\n', ' ');
        this.paint.setColor(color);
        this.paint.setTextSize(textSizePx);
        // Width and height are truncated to int and clamped to at least 1, so text measuring under
        // one pixel still gets bounds of 1.
        int i = (int) this.paint.measureText(this.text);
        if (i < 1) {
            i = 1;
        }
        int fontMetrics = (int) (this.paint.getFontMetrics().bottom - this.paint.getFontMetrics().top);
        setBounds(0, 0, i, fontMetrics >= 1 ? fontMetrics : 1);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since only glyph pixels are painted.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas) {
        s5.j_2.e(canvas, "canvas");
        // The baseline is bounds top minus fontMetrics.top. Because that value is negative, the
        // ascent starts at the top edge of the bounds.
        canvas.drawText(this.text, getBounds().left, getBounds().top - this.paint.getFontMetrics().top, this.paint);
    }
}
