// Stand-in for Compose foundation FillElement / size elements under an obfuscated name (fill fraction, size, min/max height).
package t;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class x_2 extends ui.BaseElement {
    public final float fillWidth;
    public final float fillHeight;
    public final float widthDp;
    public final float heightDp;
    public final float minHeightDp;
    public final float maxHeightDp;

    public x_2(float fillWidth, float fillHeight, float widthDp, float heightDp, float minHeightDp, float maxHeightDp) {
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.minHeightDp = minHeightDp;
        this.maxHeightDp = maxHeightDp;
    }

    public static x_2 fill(float width, float height) {
        return new x_2(width, height, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    public static x_2 size(float width, float height) {
        return new x_2(0f, 0f, width, height, Float.NaN, Float.NaN);
    }

    public static x_2 heightIn(float min, float max) {
        return new x_2(0f, 0f, Float.NaN, Float.NaN, min, max);
    }

    @Override
    public void applyTo(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!Float.isNaN(widthDp)) {
            lp.width = Math.round(widthDp * density);
        } else if (fillWidth > 0f) {
            lp.width = fraction(view, fillWidth, true);
        }
        if (!Float.isNaN(heightDp)) {
            lp.height = Math.round(heightDp * density);
        } else if (fillHeight > 0f) {
            lp.height = fraction(view, fillHeight, false);
        }
        if (!Float.isNaN(minHeightDp)) {
            view.setMinimumHeight(Math.round(minHeightDp * density));
        }
        // Max height only reaches a TextView here, unlike Compose's heightIn, which bounds any
        // layout.
        if (!Float.isNaN(maxHeightDp) && view instanceof TextView) {
            ((TextView) view).setMaxHeight(Math.round(maxHeightDp * density));
        }
        view.setLayoutParams(lp);
    }

    /**
     * A fraction below 1 is fixed once in pixels from the parent's current size, unlike Compose,
     * which works it out again at every measure.
     */
    private static int fraction(View view, float fraction, boolean horizontal) {
        if (fraction >= 1f || !(view.getParent() instanceof View)) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View parent = (View) view.getParent();
        int size = horizontal ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                : parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        if (size <= 0) {
            // Not laid out yet: size the child once the parent knows its size.
            parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View p, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    p.removeOnLayoutChangeListener(this);
                    if (view.getParent() == p) {
                        ViewGroup.LayoutParams childLp = view.getLayoutParams();
                        int px = fraction(view, fraction, horizontal);
                        if (horizontal) {
                            childLp.width = px;
                        } else {
                            childLp.height = px;
                        }
                        view.setLayoutParams(childLp);
                    }
                }
            });
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return Math.round(size * fraction);
    }
}
