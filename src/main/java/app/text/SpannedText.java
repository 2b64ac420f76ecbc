package app.text;

import android.text.SpannableStringBuilder;

/**
 * Custom SpannableStringBuilder subclass used as the spanned text output.
 */
public final class SpannedText extends SpannableStringBuilder {
    /**
     * SpanBuilder.copySpans reads the spans of this type in reverse order.
     */
    public SpannedText(CharSequence text) {
        super(text);
    }
}
