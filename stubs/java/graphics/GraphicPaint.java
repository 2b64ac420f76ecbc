// Stand-in for androidx.compose.ui.graphics.Paint (invented name): wraps an android Paint; shape only.
package graphics;

public class GraphicPaint {
    public final android.graphics.Paint paint = new android.graphics.Paint();
    public android.graphics.Shader shader;
    public int blendMode = 3;
    private int strokeCap;
    private int strokeJoin;

    public void setStyle(int style) {
        paint.setStyle(style == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }

    public void setShader(android.graphics.Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setBlendMode(int mode) {
        // Only stored, never set on the android Paint, unlike Compose.
        blendMode = mode;
    }

    public int getStrokeCap() {
        return strokeCap;
    }

    public void setStrokeCap(int cap) {
        strokeCap = cap;
    }

    public int getStrokeJoin() {
        return strokeJoin;
    }

    public void setStrokeJoin(int join) {
        strokeJoin = join;
    }
}
