/*
 * A two-argument callback whose variant picks its work: 0 and 1 draw a fixed text line, 2 and 3
 * draw a MemoryScreensKt loading indicator, and any other variant returns the map from w.p0_2.c(),
 * or null when that map is empty.
 */
package app.settings;

import java.util.Map;

import n0.i2_2;

public final class PromptTextItem implements r5.e_2 {
    public final int variant;

    public PromptTextItem(int variant) {
        this.variant = variant;
    }

    /**
     * The first argument is ignored, so this builds the same object as the one-argument
     * constructor.
     */
    public PromptTextItem(int unused, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                q0.Composer composer = (q0.Composer) obj;
                int changed = (Integer) obj2;
                // This skip test uses the low two bits: changed & 3 equal to 2 (for example 2 or
                // 6) makes the second argument false, while 0, 1 or 3 give true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    i2_2.b("和我说点什么…", null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                q0.Composer composer2 = (q0.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    i2_2.b("交给电脑处理的任务", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Neither of the spinner cases checks the change mask; each one passes q0.p_2.x(1)
                // along with the composer.
                MemoryScreensKt.LoadingSpinner(q0.p_2.x(1), (q0.Composer) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                MemoryScreensKt.MemoryLoadingIndicator(q0.p_2.x(1), (q0.Composer) obj);
                return kotlin.Unit.INSTANCE;
            default:
                e1.c_2 receiver = (e1.c_2) obj;
                Map map = ((w.p0_2) obj2).c();
                // An empty map gives null rather than the map itself, and receiver is only cast,
                // never read.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
        }
    }
}
