// Stand-in for androidx.compose.ui.graphics.Canvas (invented name): shape only.
package graphics;

public interface GraphicCanvas {
    void drawLine(long start, long end, GraphicPaint paint);
}
