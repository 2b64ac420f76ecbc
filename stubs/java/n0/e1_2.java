// Stand-in for Compose material3 CircularProgressIndicator (indeterminate) under an obfuscated name: a ProgressBar node.
package n0;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e1_2 {
    private static final Function0<View> FACTORY = () -> {
        ProgressBar bar = new ProgressBar(runtime.ComposeHost.context());
        bar.setIndeterminate(true);
        return bar;
    };

    private e1_2() {
    }

    public static void a(Object modifier, long color, float strokeWidthDp, long trackColor, int strokeCap, float gap,
            q0.e0_2 composer, int changed) {
        composer.W(0x437069);
        t.m_2.begin(composer, FACTORY);
        q0.p_2.w(color, composer, (Function2<View, Object, Unit>) (view, value) -> {
            long c = (Long) value;
            if (c != 16L && c != 0L) {
                ((ProgressBar) view).setIndeterminateTintList(ColorStateList.valueOf((int) (c >>> 32)));
            }
            return Unit.INSTANCE;
        });
        q0.p_2.w(t.m_2.mod(modifier), composer, h2.f_2.c);
        composer.p(true);
        composer.p(false);
    }
}
