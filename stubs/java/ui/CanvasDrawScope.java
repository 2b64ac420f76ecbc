// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (invented name): a q1.d_2 over a view's Canvas.
package ui;

import android.graphics.Canvas;

public final class CanvasDrawScope implements q1.d_2 {
    private final Canvas canvas;
    private final long size;

    public CanvasDrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Override
    public long d() {
        return size;
    }

    @Override
    public Canvas canvas() {
        return canvas;
    }
}
