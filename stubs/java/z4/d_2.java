// Stand-in for Markwon AsyncDrawableScheduler (R8 name z4.d_2): no async drawables are ever scheduled.
package z4;

import android.widget.TextView;

public final class d_2 {
    private d_2() {
    }

    /** extractSpans */
    public static v4.a_2[] b(TextView view) {
        // Ignores the text; Markwon's collects its AsyncDrawableSpans.
        return new v4.a_2[0];
    }

    /** unschedule */
    public static void e(TextView view) {
    }
}
