// Stand-in for androidx.compose.ui.text.TextStyle under an obfuscated name: colour, size, weight, line height, family.
package app.convert;

public class n0_2 {
    /** TextStyle.Default. */
    public static final n0_2 d = new n0_2();

    /** Packed colour; 16L = Unspecified. */
    public long color = 16L;
    /** Packed TextUnit (a.a_2.E); 0 = Unspecified. */
    public long fontSize;
    /** w2.FontWeight or null. */
    public Object fontWeight;
    /** Packed TextUnit; 0 = Unspecified. */
    public long lineHeight;
    /** w2.p_2 or null. */
    public Object fontFamily;

    /** SpanStyle / ParagraphStyle, as library code reads them. */
    public f0_2 a;
    public s2.s_2 b;

    public n0_2() {
    }

    public n0_2(long color, long fontSize, Object fontWeight, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    public n0_2(f0_2 span, s2.s_2 paragraph) {
        this.a = span;
        this.b = paragraph;
        if (span != null) {
            this.color = span.a != null ? span.a.b() : 16L;
            this.fontSize = span.b;
            this.fontWeight = span.c;
            this.fontFamily = span.f;
        }
        if (paragraph != null) {
            this.lineHeight = paragraph.c;
        }
    }

    /** copy(color = ...) $default: only the colour is honoured. */
    public static n0_2 a(n0_2 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Only colour is applied here; Compose's copy applies every argument passed.
        n0_2 out = new n0_2(style.color, style.fontSize, style.fontWeight, style.lineHeight);
        out.fontFamily = style.fontFamily;
        out.a = style.a;
        out.b = style.b;
        if ((mask & 1) == 0) {
            out.color = color;
        }
        return out;
    }
}
