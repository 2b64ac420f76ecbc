// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under an invented alias name (extends q1.d_2).
package draw;

public interface DrawTarget extends q1.d_2 {
    /** drawRect(brush) $default. */
    static void drawRectDefaults(DrawTarget scope, graphics.Fill fill, long topLeft, long size, float alpha, q1.e_2 style, int mask) {
        if (fill instanceof o1.p_2) {
            q1.d_2.i(scope, (o1.p_2) fill, topLeft, size, alpha, style, mask);
        }
    }

    /** drawPath(path, brush) $default: shape only. */
    static void drawPathDefaults(DrawTarget scope, graphics.GraphicPath path, graphics.Fill fill, float alpha, q1.e_2 style, int mask) {
    }
}
