// Stand-in for Compose material3 Surface under an obfuscated name: a box node with a coloured, shaped background.
package n0;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p1_2 {
    private static final Function2<View, Object, Unit> SET_BACKGROUND = (view, value) -> {
        List<?> p = (List<?>) value;
        GradientDrawable d = new GradientDrawable();
        d.setColor((Integer) p.get(0));
        o.m_2.shape(d, p.get(1), view.getResources().getDisplayMetrics().density);
        view.setBackground(d);
        return Unit.INSTANCE;
    };

    private p1_2() {
    }

    /** Surface(modifier, shape, color, elevation, content) with its $default mask (bits 0, 1, 2, 3, 7). */
    public static void a(Object modifier, Object shape, long color, float elevation, Object content, q0.e0_2 composer,
            int changed, int mask) {
        long surface = (mask & 4) != 0 || color == 16L ? 0xFF1C1B1FL << 32 : color;
        Object theShape = (mask & 2) != 0 ? null : shape;
        composer.W(0x537266);
        t.m_2.begin(composer, h2.f_2.b);
        q0.p_2.w(new t.p_2(null), composer, h2.f_2.e);
        q0.p_2.w(Arrays.asList((int) (surface >>> 32), theShape == null ? "" : theShape), composer, SET_BACKGROUND);
        q0.p_2.w(t.m_2.mod((mask & 1) != 0 ? null : modifier), composer, h2.f_2.c);
        // Elevation is ignored and the content colour is passed on unchanged; Compose's Surface
        // applies elevation and provides contentColorFor(color).
        composer.provide(i2_2.LOCAL_CONTENT_COLOR, i2_2.contentColor(composer),
                () -> ((Function2<Object, Object, Object>) content).invoke(composer, 0));
        composer.p(true);
        composer.p(false);
    }
}
