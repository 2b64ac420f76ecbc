// Stand-in for androidx.compose.ui.graphics.Shadow under an obfuscated name: shape only (colour a, offset b, blur c).
package o1;

public class l0_2 {
    public final long a;
    public final long b;
    public final float c;

    public l0_2(float blur, long color, long offset) {
        this.a = color;
        this.b = offset;
        this.c = blur;
    }
}
