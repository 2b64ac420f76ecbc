// Stand-in for the Compose modifier pipeline (invented name): applies a modifier chain to a node's view.
package ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

public final class ModifierApplier {
    private ModifierApplier() {
    }

    /** The view's state before any modifier touched it, restored before a changed chain is applied again. */
    private static final class Baseline {
        int pl, pt, pr, pb;
        Drawable background;
        boolean clickable;
        boolean focusable;
        float alpha;
        float elevation;
        boolean clipToOutline;
        android.view.ViewOutlineProvider outline;
        int minW, minH;
        int width, height, ml, mt, mr, mb, gravity;
        float weight;
        boolean hasLp;
    }

    private static final Map<View, Baseline> BASELINES = new WeakHashMap<>();

    public static void apply(View view, h1.p_2 modifier) {
        Baseline b = BASELINES.get(view);
        if (b == null) {
            BASELINES.put(view, capture(view));
        } else {
            restore(view, b);
        }
        CombinedModifier.applyAll(modifier, view);
    }

    private static Baseline capture(View v) {
        Baseline b = new Baseline();
        b.pl = v.getPaddingLeft();
        b.pt = v.getPaddingTop();
        b.pr = v.getPaddingRight();
        b.pb = v.getPaddingBottom();
        b.background = v.getBackground();
        b.clickable = v.isClickable();
        b.focusable = v.isFocusable();
        b.alpha = v.getAlpha();
        b.elevation = v.getElevation();
        b.clipToOutline = v.getClipToOutline();
        b.outline = v.getOutlineProvider();
        b.minW = v.getMinimumWidth();
        b.minH = v.getMinimumHeight();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null) {
            b.hasLp = true;
            b.width = lp.width;
            b.height = lp.height;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                b.ml = m.leftMargin;
                b.mt = m.topMargin;
                b.mr = m.rightMargin;
                b.mb = m.bottomMargin;
            }
            if (lp instanceof LinearLayout.LayoutParams) {
                b.weight = ((LinearLayout.LayoutParams) lp).weight;
                b.gravity = ((LinearLayout.LayoutParams) lp).gravity;
            } else if (lp instanceof FrameLayout.LayoutParams) {
                b.gravity = ((FrameLayout.LayoutParams) lp).gravity;
            }
        }
        return b;
    }

    private static void restore(View v, Baseline b) {
        v.setPadding(b.pl, b.pt, b.pr, b.pb);
        v.setBackground(b.background);
        v.setOnClickListener(null);
        v.setClickable(b.clickable);
        v.setFocusable(b.focusable);
        v.setAlpha(b.alpha);
        v.setElevation(b.elevation);
        v.setClipToOutline(b.clipToOutline);
        v.setOutlineProvider(b.outline);
        v.setMinimumWidth(b.minW);
        v.setMinimumHeight(b.minH);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && b.hasLp) {
            lp.width = b.width;
            lp.height = b.height;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMargins(b.ml, b.mt, b.mr, b.mb);
            }
            if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).weight = b.weight;
                ((LinearLayout.LayoutParams) lp).gravity = b.gravity;
            } else if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = b.gravity;
            }
            v.setLayoutParams(lp);
        }
    }
}
