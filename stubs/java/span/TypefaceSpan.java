// Stand-in for androidx.compose.ui.text.android.style.TypefaceSpan (invented name): a MetricAffectingSpan setting a Typeface.
package span;

public class TypefaceSpan extends android.text.style.MetricAffectingSpan {
    public final int kind;
    public final android.graphics.Typeface typeface;

    public TypefaceSpan(int kind, android.graphics.Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
