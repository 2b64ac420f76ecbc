package app.coroutine;

import android.widget.TextView;

/**
 * AndroidView update block of a chat message: colours the TextView and renders the normalized
 * markdown into it. If rendering throws, the raw text is shown instead.
 */
public final class MarkdownCallback implements r5.c_2 {
    public final int argb;
    public final r4.c_2 markwon;
    public final String normalized;
    public final String raw;

    public MarkdownCallback(int argb, r4.c_2 markwon, String normalized, String raw) {
        this.argb = argb;
        this.markwon = markwon;
        this.normalized = normalized;
        this.raw = raw;
    }

    @Override
    public final Object g(Object p1) {
        TextView tv = (TextView) p1;
        tv.setTextColor(this.argb);
        try {
            this.markwon.setMarkdown(tv, this.normalized);
        } catch (Exception e) {
            tv.setText(this.raw);
        }
        return kotlin.Unit.INSTANCE;
    }
}
