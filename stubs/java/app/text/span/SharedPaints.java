// Stand-in for Markwon ObjectsPool.paint() (name app.text.span.SharedPaints): one shared Paint.
package app.text.span;

import android.graphics.Paint;

public final class SharedPaints {
    public static final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private SharedPaints() {
    }
}
