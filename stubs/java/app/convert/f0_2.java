// Stand-in for androidx.compose.ui.text.SpanStyle under an obfuscated name: its sixteen fields a-p (shape only).
package app.convert;

public class f0_2 {
    public final d3.o_2 a;
    public final long b;
    public final w2.FontWeight c;
    public final w2.i_2 d;
    public final w2.j_2 e;
    public final w2.p_2 f;
    public final String g;
    public final long h;
    public final d3.a_2 i;
    public final d3.p_2 j;
    public final z2.b_2 k;
    public final long l;
    public final d3.l_2 m;
    public final o1.l0_2 n;
    public final v_2 o;
    public final q1.e_2 p;

    public f0_2(d3.o_2 foreground, long fontSize, w2.FontWeight fontWeight, w2.i_2 fontStyle, w2.j_2 fontSynthesis,
            w2.p_2 fontFamily, String fontFeatures, long letterSpacing, d3.a_2 baselineShift, d3.p_2 geometricTransform,
            z2.b_2 localeList, long background, d3.l_2 decoration, o1.l0_2 shadow, v_2 platformStyle, q1.e_2 drawStyle) {
        a = foreground;
        b = fontSize;
        c = fontWeight;
        d = fontStyle;
        e = fontSynthesis;
        f = fontFamily;
        g = fontFeatures;
        h = letterSpacing;
        i = baselineShift;
        j = geometricTransform;
        k = localeList;
        l = background;
        m = decoration;
        n = shadow;
        o = platformStyle;
        p = drawStyle;
    }
}
