package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.text.RestoreRunner;
import app.text.style.MarginStyle;

/**
 * Leading-margin span that draws a text label in the margin of the first
 * line of the span.
 */
public final class MarginLabelSpan implements LeadingMarginSpan {
    /**
     * Written only by drawLeadingMargin, so getLeadingMargin sees a wider label only after the
     * first line has been drawn once.
     */
    public int reservedWidth;          // label width when it exceeds the style margin, else 0
    public final Paint paint = SharedPaints.defaultPaint;
    public final MarginStyle style;
    public final String label;

    public MarginLabelSpan(MarginStyle style, String label) {
        this.style = style;
        this.label = label;
    }

    /**
     * Every line gets the same margin: the style margin, or the label width
     * if that is wider.
     */
    @Override
    public int getLeadingMargin(boolean first) {
        // Example: label 60 px wide, style margin 40, margin is 60; label 30 px, reservedWidth is
        // 0, margin stays 40.
        return Math.max(reservedWidth, style.margin);
    }

    /**
     * Draws the label once, next to the span's first line.
     */
    @Override
    public void drawLeadingMargin(Canvas canvas, Paint basePaint, int x,
                                  int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        if (!first) return;
        // Each line of the span is drawn with first set, so this keeps the label to the line where
        // the span begins.
        if (!RestoreRunner.isSpanStart(start, text, this)) return;

        Paint p = paint;
        // The paint is shared, so all of its state is copied from the base paint on every draw
        // before the style is applied.
        p.set(basePaint);
        MarginStyle s = style;
        // A style colour of 0 keeps the text colour.
        p.setColor(s.color != 0 ? s.color : p.getColor());
        int strokeW = s.strokeWidth;
        // A stroke width of 0 keeps the stroke width copied from the base paint.
        if (strokeW != 0) p.setStrokeWidth(strokeW);

        String label = this.label;
        // Rounded to the nearest pixel: 37.5 becomes 38.
        int textWidth = (int) (p.measureText(label) + 0.5f);
        int w = s.margin;
        if (textWidth > w) {
            reservedWidth = textWidth;
            w = textWidth;
        } else {
            reservedWidth = 0;
        }
        // Right-align the label inside the margin on the side given by dir.
        float drawX = dir > 0
                ? w * dir + x - textWidth
                : w - textWidth + (dir * w + x);
        // The label sits on the line's baseline, so it lines up with the first line of text.
        canvas.drawText(label, drawX, baseline, p);
    }
}
