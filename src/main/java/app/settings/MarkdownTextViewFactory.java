/*
 * Builds a selectable TextView for the Context it is given, using the constructor's color for
 * text, 15 sp text, zero padding and density-scaled line spacing.
 */
package app.settings;

import android.content.Context;
import android.widget.TextView;

public final class MarkdownTextViewFactory implements r5.c_2 {
    public final int color;

    public MarkdownTextViewFactory(int color) {
        this.color = color;
    }

    @Override
    public final Object g(Object p1) {
        Context ctx = (Context) p1;
        s5.j_2.e(ctx, "ctx");
        TextView tv = new TextView(ctx);
        tv.setTextSize(15.0f);
        tv.setTextColor(this.color);
        tv.setLinkTextColor(-7673617);
        // Adds 6 dp between lines: at density 2.0 that is 12 px.
        tv.setLineSpacing(tv.getResources().getDisplayMetrics().density * 6.0f, 1.0f);
        tv.setTextIsSelectable(true);
        tv.setPadding(0, 0, 0, 0);
        return tv;
    }
}
