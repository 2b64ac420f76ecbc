// Stand-in for androidx.compose.ui.geometry.Rect under an obfuscated name: shape only.
package n1;

public class b_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public b_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
