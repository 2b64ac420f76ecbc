// Stand-in for androidx.compose.ui.text.ParagraphStyle under an obfuscated name: its nine fields a-i (shape only).
package s2;

public class s_2 {
    public final int a;
    public final int b;
    public final long c;
    public final d3.q_2 d;
    public final app.convert.u_2 e;
    public final d3.i_2 f;
    public final int g;
    public final int h;
    public final d3.s_2 i;

    public s_2(int textAlign, int textDirection, long lineHeight, d3.q_2 textIndent, app.convert.u_2 platformStyle,
            d3.i_2 lineHeightStyle, int lineBreak, int hyphens, d3.s_2 textMotion) {
        a = textAlign;
        b = textDirection;
        c = lineHeight;
        d = textIndent;
        e = platformStyle;
        f = lineHeightStyle;
        g = lineBreak;
        h = hyphens;
        i = textMotion;
    }
}
