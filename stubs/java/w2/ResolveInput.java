// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under an invented name: shape only.
package w2;

public class ResolveInput {
    public final p_2 a;
    public final FontWeight b;
    public final int c;
    public final int d;
    public final Object e;

    public ResolveInput(p_2 fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = cacheKey;
    }
}
