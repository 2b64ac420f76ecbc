// Stand-in for Compose foundation PaddingKt + SpacerKt + windowInsetsPadding under an obfuscated name.
package t;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    /** WindowInsets selectors (insets are not applied by the view renderer). */
    public static final Object d = new Object();
    public static final Object f = new Object();

    private static final Function0<View> SPACER = () -> new View(runtime.ComposeHost.context()) {
        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            // As Compose's Spacer: only the size its modifier fixes, else nothing.
            setMeasuredDimension(fixed(widthSpec), fixed(heightSpec));
        }
    };

    private static int fixed(int spec) {
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(spec) : 0;
    }

    private c_2() {
    }

    /** Spacer(modifier): an empty view sized by the modifier. */
    public static void c(Object modifier, q0.e0_2 composer) {
        composer.W(0x537063);
        m_2.begin(composer, SPACER);
        q0.p_2.w(m_2.mod(modifier), composer, h2.f_2.c);
        composer.p(true);
        composer.p(false);
    }

    public static h1.p_2 j(Object modifier, float all) {
        return v0.then(modifier, new Pad(all, all, all, all));
    }

    public static h1.p_2 k(Object modifier, float horizontal, float vertical) {
        return v0.then(modifier, new Pad(horizontal, vertical, horizontal, vertical));
    }

    public static h1.p_2 l(Object modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return k(modifier, h, v);
    }

    public static h1.p_2 m(Object modifier, float start, float top, float end, float bottom) {
        return v0.then(modifier, new Pad(start, top, end, bottom));
    }

    public static h1.p_2 n(Object modifier, float start, float top, float endOrBottom, int mask) {
        float s = (mask & 1) != 0 ? 0f : start;
        float t = (mask & 2) != 0 ? 0f : top;
        float e = (mask & 4) != 0 ? 0f : endOrBottom;
        float b = (mask & 4) != 0 && (mask & 8) == 0 ? endOrBottom : 0f;
        return m(modifier, s, t, e, b);
    }

    /** windowInsetsPadding: insets are ignored by the view renderer. */
    public static h1.p_2 q(Object modifier, Object insets) {
        return modifier == null ? (h1.p_2) h1.m_2.a : (h1.p_2) modifier;
    }

    /** The padding element: view padding in dp. */
    public static class Pad extends ui.BaseElement {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Pad(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void applyTo(View view) {
            float density = view.getResources().getDisplayMetrics().density;
            // Sets the view's own padding, so a second Pad on this view replaces it, where Compose
            // paddings add up; at density 2.75, 8 dp gives Math.round(22.0) = 22 px.
            view.setPaddingRelative(Math.round(start * density), Math.round(top * density),
                    Math.round(end * density), Math.round(bottom * density));
        }
    }
}
