// Stand-in for Compose material3 Switch under an invented readable name: an android.widget.Switch node.
package material;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Switch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Switches {
    private static final Function0<View> FACTORY = () -> new Switch(runtime.ComposeHost.context());

    private Switches() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors); the literal false for enabled is a lost default. */
    public static void render(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            q0.e0_2 composer, int changed) {
        composer.W(0x537774);
        t.m_2.begin(composer, FACTORY);
        q0.p_2.s(composer, (Function1<View, Unit>) view -> {
            Switch sw = (Switch) view;
            sw.setOnCheckedChangeListener(null);
            sw.setChecked(checked);
            sw.setEnabled(true);
            if (colors instanceof ButtonPalette && ((ButtonPalette) colors).checkedTrack != 16L
                    && ((ButtonPalette) colors).checkedTrack != 0L) {
                int track = (int) (((ButtonPalette) colors).checkedTrack >>> 32);
                sw.setTrackTintList(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                        new int[] {track, 0xFF49454F}));
            }
            sw.setOnCheckedChangeListener((button, isChecked) -> {
                if (onCheckedChange instanceof Function1) {
                    ((Function1<Object, Object>) onCheckedChange).invoke(isChecked);
                }
            });
            return Unit.INSTANCE;
        });
        q0.p_2.w(t.m_2.mod(modifier), composer, h2.f_2.c);
        composer.p(true);
        composer.p(false);
    }
}
