// Stand-in for Markwon LeadingMarginUtils (name app.text.RestoreRunner).
package app.text;

import android.text.Spanned;

public final class RestoreRunner {
    private RestoreRunner() {
    }

    /** selfStart: whether span starts at start in text. */
    public static boolean isSpanStart(int start, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == start;
    }
}
