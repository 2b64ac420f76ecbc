/*
 * Composes content under a text style blended between fromStyle and toStyle at the current
 * progressState fraction. Each span and paragraph attribute is mixed on its own: colours and
 * packed lengths numerically, other values through g0_2.b, with defaults filled in where one side
 * is null. The blended span and paragraph form a new n0_2, and when animated is set the
 * borderColorState colour is passed into a copy of it. The result goes to StyledContent.b with the
 * colorState colour and a lambda wrapping content and callbacks.
 */
package app.ui;

import c8.d1_2;

import m.a1_2;

import o1.k0_2;
import o1.l0_2;
import o1.o0_2;
import o1.t_2;
import o1.z_2;

import q0.Composer;
import q0.h2_2;

import app.convert.f0_2;
import app.convert.g0_2;
import app.convert.n0_2;
import app.convert.u_2;
import app.convert.v_2;

public final class StyleTransitionContent implements r5.e_2 {

    /**
     * Read only for its colour, which becomes the first argument to StyledContent.b.
     */
    public final q0.h2_2       colorState;
    public final q0.h2_2       progressState;
    public final TransitionCallbacks callbacks;
    /**
     * When true, the style handed down is a copy built by n0_2.a with the borderColorState colour;
     * when false, the blended style is used as is.
     */
    public final boolean       animated;
    public final q0.h2_2       borderColorState;
    /**
     * Both ends must be non-null; their span (a) and paragraph (b) parts are dereferenced without
     * checks.
     */
    public final n0_2          fromStyle;
    public final n0_2          toStyle;
    public final r5.f_2        content;

    public StyleTransitionContent(
        n0_2                  fromStyle,
        n0_2                  toStyle,
        a1_2                  progressState,
        a1_2                  colorState,
        boolean               animated,
        a1_2                  borderColorState,
        r5.f_2                content,
        TransitionCallbacks   callbacks
    ) {
        this.fromStyle           = fromStyle;
        this.toStyle             = toStyle;
        this.progressState       = progressState;
        this.colorState          = colorState;
        this.animated            = animated;
        this.borderColorState    = borderColorState;
        this.content             = content;
        this.callbacks           = callbacks;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low bits of changed feed composer.O; when it returns false, nothing is blended and
        // composer.R() is called instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Read once, so every attribute below is blended at the same point.
            float fraction = ((Number) this.progressState.getValue()).floatValue();
            n0_2 from = this.fromStyle;
            f0_2 fromSpan = from.a;
            n0_2 to = this.toStyle;
            f0_2 toSpan = to.a;
            d3.o_2 defaultForeground = g0_2.d;
            d3.o_2 fromForeground = fromSpan.a;
            d3.o_2 toForeground = toSpan.a;
            boolean fromIsBrush = fromForeground instanceof d3.b_2;
            // This starting value is kept when a colour blend yields 16L or a brush blend yields
            // null.
            d3.o_2 foreground = d3.n_2.a;
            // Blends the foreground: color with color, brush with brush, otherwise a discrete switch
            if (!fromIsBrush && !(toForeground instanceof d3.b_2)) {
                long color = z_2.t(fraction, fromForeground.b(), toForeground.b());
                if (color != 16L) {
                    foreground = new d3.c_2(color);
                }
            } else if (fromIsBrush && toForeground instanceof d3.b_2) {
                d3.b_2 fromBrush = (d3.b_2) fromForeground;
                k0_2 fromShader = fromBrush.a;
                d3.b_2 toBrush = (d3.b_2) toForeground;
                o1.p_2 brush = (o1.p_2) g0_2.b(fromShader, toBrush.a, fraction);
                float alpha = a.a_2.G(fromBrush.b, toBrush.b, fraction);
                if (brush != null) {
                    // A solid-colour result collapses to a plain colour with the blended alpha
                    // applied by d1_2.C; a shader result keeps the blended alpha alongside it; any
                    // other type throws c6.q_2.
                    if (brush instanceof o0_2) {
                        long solidColor = d1_2.C(alpha, ((o0_2) brush).a);
                        if (solidColor != 16L) {
                            foreground = new d3.c_2(solidColor);
                        }
                    } else {
                        if (!(brush instanceof k0_2)) {
                            throw new c6.q_2();
                        }
                        k0_2 shader = (k0_2) brush;
                        foreground = new d3.b_2(shader, alpha);
                    }
                }
            } else {
                // When one side is a colour and the other a brush, the pair is handed to g0_2.b
                // whole instead of being mixed.
                foreground = (d3.o_2) g0_2.b(fromForeground, toForeground, fraction);
            }
            w2.p_2 fontFamily = (w2.p_2) g0_2.b(fromSpan.f, toSpan.f, fraction);
            // Values packed in a long, such as font size, letter spacing, line height and indents,
            // go through g0_2.c, while object-valued attributes go through g0_2.b.
            long fontSize = g0_2.c(fraction, fromSpan.b, toSpan.b);
            w2.FontWeight fromWeightOrNull = fromSpan.c;
            // A missing weight on either side falls back to w2.FontWeight.Normal so the numeric blend always
            // has two ends.
            w2.FontWeight fromWeight = fromWeightOrNull == null ? w2.FontWeight.Normal : fromWeightOrNull;
            w2.FontWeight toWeightOrNull = toSpan.c;
            w2.FontWeight toWeight = toWeightOrNull == null ? w2.FontWeight.Normal : toWeightOrNull;
            // The blended weight number is passed to t3.e_2.f with 1 and 1000 before it becomes a
            // new FontWeight.
            int weightValue = t3.e_2.f(a.a_2.H(fraction, fromWeight.d, toWeight.d), 1, 1000);
            w2.FontWeight fontWeight = new w2.FontWeight(weightValue);
            w2.i_2 fontStyle = (w2.i_2) g0_2.b(fromSpan.d, toSpan.d, fraction);
            w2.j_2 fontSynthesis = (w2.j_2) g0_2.b(fromSpan.e, toSpan.e, fraction);
            String fontFeatures = (String) g0_2.b(fromSpan.g, toSpan.g, fraction);
            long letterSpacing = g0_2.c(fraction, fromSpan.h, toSpan.h);
            d3.a_2 fromShift = fromSpan.i;
            // A missing baseline shift counts as 0 on that side, so a shift can blend in from
            // nothing.
            float fromShiftValue = fromShift != null ? fromShift.a : 0.0F;
            d3.a_2 toShift = toSpan.i;
            float shiftValue = a.a_2.G(fromShiftValue, toShift != null ? toShift.a : 0.0F, fraction);
            d3.p_2 fromGeometry = fromSpan.j;
            // d3.p_2.c serves as the default geometry for whichever end is null; scale and skew
            // are then blended separately.
            d3.p_2 toGeometry = d3.p_2.c;
            if (fromGeometry == null) {
                fromGeometry = toGeometry;
            }
            d3.p_2 toGeometryOrNull = toSpan.j;
            if (toGeometryOrNull != null) {
                toGeometry = toGeometryOrNull;
            }
            float scaleX = a.a_2.G(fromGeometry.a, toGeometry.a, fraction);
            float skewX = a.a_2.G(fromGeometry.b, toGeometry.b, fraction);
            d3.p_2 geometry = new d3.p_2(scaleX, skewX);
            z2.b_2 locales = (z2.b_2) g0_2.b(fromSpan.k, toSpan.k, fraction);
            long background = z_2.t(fraction, fromSpan.l, toSpan.l);
            d3.l_2 decoration = (d3.l_2) g0_2.b(fromSpan.m, toSpan.m, fraction);
            l0_2 fromShadow = fromSpan.n;
            l0_2 toShadow = toSpan.n;
            l0_2 shadow;
            // A missing shadow is treated as the other one with a transparent color
            if (fromShadow == null && toShadow == null) {
                shadow = null;
            } else if (fromShadow == null) {
                s5.j_2.b(toShadow);
                long transparent = t_2.b(0.0F, toShadow.a);
                long offset = toShadow.b;
                float blur = toShadow.c;
                // The shadow built here copies the present shadow's offset and blur, with its
                // colour at alpha 0, so only the colour fades.
                shadow = z_2.s(new l0_2(blur, transparent, offset), toShadow, fraction);
            } else if (toShadow == null) {
                long transparent = t_2.b(0.0F, fromShadow.a);
                long offset = fromShadow.b;
                float blur = fromShadow.c;
                shadow = z_2.s(fromShadow, new l0_2(blur, transparent, offset), fraction);
            } else {
                shadow = z_2.s(fromShadow, toShadow, fraction);
            }
            v_2 fromPlatformSpan = fromSpan.o;
            v_2 toPlatformSpan = toSpan.o;
            // The platform span is not blended: it is null only when both sides are null,
            // otherwise it takes from's value, or v_2.a when from's is null.
            v_2 platformSpan = fromPlatformSpan == null && toPlatformSpan == null ? null : fromPlatformSpan == null ? v_2.a : fromPlatformSpan;
            q1.e_2 drawStyle = (q1.e_2) g0_2.b(fromSpan.p, toSpan.p, fraction);
            d3.a_2 baselineShift = new d3.a_2(shiftValue);
            f0_2 span = new f0_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatures, letterSpacing, baselineShift, geometry, locales, background, decoration, shadow, platformSpan, drawStyle);
            s2.s_2 fromParagraph = from.b;
            s2.s_2 toParagraph = to.b;
            int unspecified = s2.t_2.b;
            int fromAlign = fromParagraph.a;
            d3.k_2 fromAlignValue = new d3.k_2(fromAlign);
            int toAlign = toParagraph.a;
            // Integer-backed values are wrapped so that g0_2.b can choose between them, then
            // unwrapped through .a; the same pattern is used for direction, line break, hyphens
            // and the platform mode.
            int textAlign = ((d3.k_2) g0_2.b(fromAlignValue, new d3.k_2(toAlign), fraction)).a;
            int fromDirection = fromParagraph.b;
            d3.m_2 fromDirectionValue = new d3.m_2(fromDirection);
            int toDirection = toParagraph.b;
            int textDirection = ((d3.m_2) g0_2.b(fromDirectionValue, new d3.m_2(toDirection), fraction)).a;
            long lineHeight = g0_2.c(fraction, fromParagraph.c, toParagraph.c);
            d3.q_2 fromIndent = fromParagraph.d;
            // Either missing indent defaults to d3.q_2.c, so both the first-line and rest-line
            // values have two ends.
            if (fromIndent == null) {
                fromIndent = d3.q_2.c;
            }
            d3.q_2 toIndent = toParagraph.d;
            if (toIndent == null) {
                toIndent = d3.q_2.c;
            }
            long firstLine = g0_2.c(fraction, fromIndent.a_3, toIndent.a_3);
            long restLine = g0_2.c(fraction, fromIndent.b, toIndent.b);
            d3.q_2 indent = new d3.q_2(firstLine, restLine);
            u_2 platformParagraph = fromParagraph.e;
            u_2 toPlatformParagraph = toParagraph.e;
            // Stays null only when both sides lack a platform paragraph; a missing side defaults
            // to u_2.c.
            if (platformParagraph == null && toPlatformParagraph == null) {
                platformParagraph = null;
            } else {
                u_2 defaultPlatformParagraph = u_2.c;
                if (platformParagraph == null) {
                    platformParagraph = defaultPlatformParagraph;
                }
                boolean fromFlag = platformParagraph.a;
                if (toPlatformParagraph == null) {
                    toPlatformParagraph = defaultPlatformParagraph;
                }
                boolean toFlag = toPlatformParagraph.a;
                // A new u_2 is built only when the flags differ; when they match, from's value or
                // the default is kept unchanged.
                if (fromFlag != toFlag) {
                    int fromMode = platformParagraph.b;
                    s2.j_2 fromModeValue = new s2.j_2(fromMode);
                    int toMode = toPlatformParagraph.b;
                    int mode = ((s2.j_2) g0_2.b(fromModeValue, new s2.j_2(toMode), fraction)).a;
                    boolean flag = (Boolean) g0_2.b(fromFlag, toFlag, fraction);
                    platformParagraph = new u_2(mode, flag);
                }
            }
            d3.i_2 lineHeightStyle = (d3.i_2) g0_2.b(fromParagraph.f, toParagraph.f, fraction);
            int fromLineBreak = fromParagraph.g;
            d3.e_2 fromLineBreakValue = new d3.e_2(fromLineBreak);
            int toLineBreak = toParagraph.g;
            int lineBreak = ((d3.e_2) g0_2.b(fromLineBreakValue, new d3.e_2(toLineBreak), fraction)).a;
            int fromHyphens = fromParagraph.h;
            d3.d_2 fromHyphensValue = new d3.d_2(fromHyphens);
            int toHyphens = toParagraph.h;
            int hyphens = ((d3.d_2) g0_2.b(fromHyphensValue, new d3.d_2(toHyphens), fraction)).a;
            d3.s_2 textMotion = (d3.s_2) g0_2.b(fromParagraph.i, toParagraph.i, fraction);
            s2.s_2 paragraph = new s2.s_2(textAlign, textDirection, lineHeight, indent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
            n0_2 style = new n0_2(span, paragraph);
            n0_2 shownStyle = this.animated ? n0_2.a(style, ((t_2) this.borderColorState.getValue()).a, 0L, null, null, 0L, 0L, null, 16777214) : style;
            long color = ((t_2) this.colorState.getValue()).a;
            r5.f_2 contentLambda = this.content;
            TransitionCallbacks currentCallbacks = this.callbacks;
            // The content lambda is keyed by 1157484991 in b1.p_2.d and receives content and
            // callbacks through an n0.s_2; 384 is passed as the changed flags.
            StyledContent.b(color, shownStyle, b1.p_2.d(1157484991, new n0.s_2(contentLambda, currentCallbacks), composer), composer, 384);
        } else {
            composer.R();
        }

        return kotlin.Unit.INSTANCE;
    }
}
