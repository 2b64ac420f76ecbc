// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform under an obfuscated name: shape only.
package d3;

public class p_2 {
    public static final p_2 c = new p_2(1f, 0f);

    public final float a;
    public final float b;

    public p_2(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
