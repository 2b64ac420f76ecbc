// Stand-in for Compose material3 TextKt.Text under an obfuscated name: a TextView node.
package n0;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i2_2 {
    /** LocalContentColor: the packed colour (Long) that Text uses when its colour is unspecified. */
    public static final runtime.CompositionLocal LOCAL_CONTENT_COLOR =
            new runtime.CompositionLocal(context -> 0xFFECE8F6L << 32);

    private static final Function0<View> FACTORY = () -> new TextView(runtime.ComposeHost.context());

    private static final Function2<View, Object, Unit> SET_PROPS = (view, value) -> {
        apply((TextView) view, (List<?>) value);
        return Unit.INSTANCE;
    };

    private i2_2() {
    }

    /**
     * softWrap, letterSpacing and minLines are ignored, unlike Compose's Text, which applies them.
     */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            q0.e0_2 composer, int changed, int changed1, int mask) {
        long styleColor = 16L;
        long styleSize = 0L;
        Object styleWeight = null;
        Object styleFamily = null;
        long styleLineHeight = 0L;
        if ((mask & (1 << 17)) == 0 && style instanceof app.convert.n0_2) {
            app.convert.n0_2 s = (app.convert.n0_2) style;
            styleColor = s.color;
            styleSize = s.fontSize;
            styleWeight = s.fontWeight;
            styleLineHeight = s.lineHeight;
            styleFamily = s.fontFamily;
        }
        long argbColor = (mask & 4) != 0 || color == 16L ? styleColor : color;
        if (argbColor == 16L) {
            argbColor = contentColor(composer);
        }
        float sizeSp = sp((mask & 16) != 0 ? 0L : fontSize);
        if (Float.isNaN(sizeSp)) {
            sizeSp = sp(styleSize);
        }
        Object weightObj = (mask & 64) != 0 || fontWeight == null ? styleWeight : fontWeight;
        int weight = weightObj instanceof w2.FontWeight ? ((w2.FontWeight) weightObj).d : 400;
        Object family = (mask & 128) != 0 || fontFamily == null ? styleFamily : fontFamily;
        // Only the monospace family is honoured; any other family falls back to the default
        // typeface.
        boolean mono = family != null && family == fonts.FontFamilies.MONOSPACE;
        float lineSp = sp((mask & (1 << 11)) != 0 ? 0L : lineHeight);
        if (Float.isNaN(lineSp)) {
            lineSp = sp(styleLineHeight);
        }
        boolean ellipsize = (mask & (1 << 12)) == 0 && overflow == 2;
        // A maxLines of zero or less means unlimited here, while Compose's Text throws
        // IllegalArgumentException.
        int lines = (mask & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        List<Object> props = Arrays.asList(text, (int) (argbColor >>> 32), Float.isNaN(sizeSp) ? 14f : sizeSp, weight,
                mono, lineSp, ellipsize, lines);
        composer.W(0x54657874);
        t.m_2.begin(composer, FACTORY);
        q0.p_2.w(props, composer, SET_PROPS);
        q0.p_2.w(t.m_2.mod(modifier), composer, h2.f_2.c);
        composer.p(true);
        composer.p(false);
    }

    /** The current content colour (packed long). */
    public static long contentColor(q0.e0_2 composer) {
        Object value = composer.j(LOCAL_CONTENT_COLOR);
        return value instanceof Long ? (Long) value : 0xFFECE8F6L << 32;
    }

    /** A TextUnit (long) in sp, or NaN when it is not an sp value. */
    public static float sp(long textUnit) {
        if ((textUnit >>> 32) != 1L) {
            return Float.NaN;
        }
        return Float.intBitsToFloat((int) textUnit);
    }

    private static void apply(TextView view, List<?> p) {
        view.setText((CharSequence) p.get(0));
        view.setTextColor((Integer) p.get(1));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) p.get(2));
        int weight = (Integer) p.get(3);
        Typeface base = (Boolean) p.get(4) ? Typeface.MONOSPACE : Typeface.DEFAULT;
        view.setTypeface(Typeface.create(base, weight, false));
        float lineSp = (Float) p.get(5);
        if (!Float.isNaN(lineSp)) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineSp,
                    view.getResources().getDisplayMetrics())));
        }
        boolean ellipsize = (Boolean) p.get(6);
        view.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
        view.setMaxLines((Integer) p.get(7));
    }
}
