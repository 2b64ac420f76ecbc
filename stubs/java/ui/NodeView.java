// Stand-in for androidx.compose.ui.node.LayoutNode as a view (invented name): a row, column or box of child views.
package ui;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Rows and columns lay out like a LinearLayout (children carry LinearLayout.LayoutParams; weights, margins,
 * gravity and a fixed gap honoured); a box lays its children over each other like a FrameLayout (children
 * carry FrameLayout.LayoutParams). A scroll element turns the node into a scroll container along one axis.
 */
public class NodeView extends ViewGroup {
    private int mode = -1;
    private int spacingPx;
    private int gravity = Gravity.TOP | Gravity.START;
    private int scrollAxis = -1;
    private Object scrollState;
    private float lastTouch;
    private boolean dragging;

    public NodeView(Context context) {
        super(context);
    }

    /** Called by the SetMeasurePolicy setter. */
    public void setSpec(LayoutSpec spec) {
        int newMode = spec.orientation();
        if ((newMode == -1) != (mode == -1)) {
            mode = newMode;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setLayoutParams(convert(child.getLayoutParams()));
            }
        }
        mode = newMode;
        gravity = spec.gravity() == 0 ? Gravity.TOP | Gravity.START : spec.gravity();
        spacingPx = Math.round(spec.spacingDp() * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    /** Called by the scroll elements: this node scrolls along one axis. */
    public void setScroll(boolean vertical, Object scrollState) {
        this.scrollAxis = vertical ? 1 : 0;
        this.scrollState = scrollState;
        requestLayout();
    }

    public Object scrollState() {
        return scrollState;
    }

    /** Largest scroll offset in px (0 when the content fits). */
    public int maxScroll() {
        if (scrollAxis == 1) {
            return Math.max(0, contentExtent() - (getHeight() - getPaddingTop() - getPaddingBottom()));
        }
        if (scrollAxis == 0) {
            return Math.max(0, contentExtent() - (getWidth() - getPaddingLeft() - getPaddingRight()));
        }
        return 0;
    }

    /** Scrolls to px along the scroll axis, clamped. */
    public void scrollToPosition(int px) {
        int v = Math.max(0, Math.min(px, maxScroll()));
        if (scrollAxis == 1) {
            scrollTo(0, v);
        } else if (scrollAxis == 0) {
            scrollTo(v, 0);
        }
    }

    public int scrollPosition() {
        return scrollAxis == 0 ? getScrollX() : getScrollY();
    }

    private int contentExtent() {
        int extent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            extent = Math.max(extent, scrollAxis == 1 ? c.getBottom() + lp.bottomMargin - getPaddingTop()
                    : c.getRight() + lp.rightMargin - getPaddingLeft());
        }
        return extent;
    }

    private ViewGroup.LayoutParams convert(ViewGroup.LayoutParams p) {
        if (mode == -1) {
            FrameLayout.LayoutParams out = p instanceof MarginLayoutParams
                    ? new FrameLayout.LayoutParams((MarginLayoutParams) p) : new FrameLayout.LayoutParams(p);
            out.gravity = p instanceof LinearLayout.LayoutParams ? ((LinearLayout.LayoutParams) p).gravity : -1;
            return out;
        }
        LinearLayout.LayoutParams out = p instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) p) : new LinearLayout.LayoutParams(p);
        out.gravity = p instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) p).gravity : -1;
        return out;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mode == -1) {
            return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, -1);
        }
        return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return convert(new MarginLayoutParams(getContext(), attrs));
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return convert(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return mode == -1 ? p instanceof FrameLayout.LayoutParams : p instanceof LinearLayout.LayoutParams;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = scrollAxis == 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : widthSpec;
        int h = scrollAxis == 1 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightSpec;
        if (mode == -1) {
            measureBox(w, h);
        } else {
            measureLinear(w, h);
        }
        if (scrollAxis == 1) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightSpec));
        } else if (scrollAxis == 0) {
            setMeasuredDimension(resolveSize(getMeasuredWidth(), widthSpec), getMeasuredHeight());
        }
    }

    private void measureBox(int widthSpec, int heightSpec) {
        int maxW = 0;
        int maxH = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(c, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            maxW = Math.max(maxW, c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxH = Math.max(maxH, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxW = Math.max(maxW + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        maxH = Math.max(maxH + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        int width = resolveSize(maxW, widthSpec);
        int height = resolveSize(maxH, heightSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < count; i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            if (c.getVisibility() == GONE
                    || (lp.width != LayoutParams.MATCH_PARENT && lp.height != LayoutParams.MATCH_PARENT)) {
                continue;
            }
            int cw = lp.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()
                            - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight()
                            + lp.leftMargin + lp.rightMargin, lp.width);
            int ch = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()
                            - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom()
                            + lp.topMargin + lp.bottomMargin, lp.height);
            c.measure(cw, ch);
        }
    }

    private int mainOf(View c) {
        return mode == 0 ? c.getMeasuredWidth() : c.getMeasuredHeight();
    }

    private int mainMargins(MarginLayoutParams lp) {
        return mode == 0 ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    private int crossMargins(MarginLayoutParams lp) {
        return mode == 0 ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
    }

    private void measureOne(View c, int mainSpec, int crossSpec) {
        if (mode == 0) {
            c.measure(mainSpec, crossSpec);
        } else {
            c.measure(crossSpec, mainSpec);
        }
    }

    private void measureLinear(int widthSpec, int heightSpec) {
        boolean row = mode == 0;
        int mainSpec = row ? widthSpec : heightSpec;
        int crossSpec = row ? heightSpec : widthSpec;
        int mainPad = row ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossPad = row ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainSize = MeasureSpec.getSize(mainSpec);
        float totalWeight = 0;
        int used = 0;
        int maxCross = 0;
        int visible = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            visible++;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) c.getLayoutParams();
            if (lp.weight > 0 && mainMode != MeasureSpec.UNSPECIFIED) {
                totalWeight += lp.weight;
                used += mainMargins(lp);
                continue;
            }
            int cm = getChildMeasureSpec(mainSpec, mainPad + used + mainMargins(lp), row ? lp.width : lp.height);
            int cc = getChildMeasureSpec(crossSpec, crossPad + crossMargins(lp), row ? lp.height : lp.width);
            measureOne(c, cm, cc);
            used += mainOf(c) + mainMargins(lp);
            maxCross = Math.max(maxCross, (row ? c.getMeasuredHeight() : c.getMeasuredWidth()) + crossMargins(lp));
        }
        if (visible > 1) {
            used += spacingPx * (visible - 1);
        }
        if (totalWeight > 0) {
            int remaining = Math.max(0, mainSize - mainPad - used);
            int left = remaining;
            float weightLeft = totalWeight;
            for (int i = 0; i < count; i++) {
                View c = getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) c.getLayoutParams();
                if (c.getVisibility() == GONE || lp.weight <= 0) {
                    continue;
                }
                int share = weightLeft <= lp.weight ? left : Math.round(remaining * lp.weight / totalWeight);
                left -= share;
                weightLeft -= lp.weight;
                int cc = getChildMeasureSpec(crossSpec, crossPad + crossMargins(lp), row ? lp.height : lp.width);
                measureOne(c, MeasureSpec.makeMeasureSpec(Math.max(0, share), MeasureSpec.EXACTLY), cc);
                used += mainOf(c);
                maxCross = Math.max(maxCross, (row ? c.getMeasuredHeight() : c.getMeasuredWidth()) + crossMargins(lp));
            }
        }
        int ownMain = totalWeight > 0 && mainMode != MeasureSpec.UNSPECIFIED ? mainSize
                : resolveSize(used + mainPad, mainSpec);
        int ownCross = resolveSize(maxCross + crossPad, crossSpec);
        ownMain = Math.max(ownMain, row ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
        ownCross = Math.max(ownCross, row ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth());
        if (MeasureSpec.getMode(crossSpec) != MeasureSpec.EXACTLY) {
            for (int i = 0; i < count; i++) {
                View c = getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) c.getLayoutParams();
                if (c.getVisibility() == GONE || (row ? lp.height : lp.width) != LayoutParams.MATCH_PARENT) {
                    continue;
                }
                measureOne(c, MeasureSpec.makeMeasureSpec(mainOf(c), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, ownCross - crossPad - crossMargins(lp)),
                                MeasureSpec.EXACTLY));
            }
        }
        if (row) {
            setMeasuredDimension(ownMain, ownCross);
        } else {
            setMeasuredDimension(ownCross, ownMain);
        }
    }

    private void layoutLinear(int width, int height) {
        boolean row = mode == 0;
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        int used = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE) {
                visible++;
                used += mainOf(c) + mainMargins((MarginLayoutParams) c.getLayoutParams());
            }
        }
        if (visible > 1) {
            used += spacingPx * (visible - 1);
        }
        int mainStart = row ? getPaddingLeft() : getPaddingTop();
        int mainEnd = row ? width - getPaddingRight() : height - getPaddingBottom();
        int free = scrollAxis >= 0 ? 0 : Math.max(0, mainEnd - mainStart - used);
        int mainBits = row ? g & Gravity.HORIZONTAL_GRAVITY_MASK : g & Gravity.VERTICAL_GRAVITY_MASK;
        int pos = mainStart;
        if (mainBits == (row ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL)) {
            pos += free / 2;
        } else if (mainBits == (row ? Gravity.RIGHT : Gravity.BOTTOM)) {
            pos += free;
        }
        int crossStart = row ? getPaddingTop() : getPaddingLeft();
        int crossEnd = row ? height - getPaddingBottom() : width - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) c.getLayoutParams();
            int cg = Gravity.getAbsoluteGravity(lp.gravity == -1 ? g : lp.gravity, getLayoutDirection());
            int crossBits = row ? cg & Gravity.VERTICAL_GRAVITY_MASK : cg & Gravity.HORIZONTAL_GRAVITY_MASK;
            int cw = c.getMeasuredWidth();
            int ch = c.getMeasuredHeight();
            int childCross = row ? ch : cw;
            int before = row ? lp.topMargin : lp.leftMargin;
            int after = row ? lp.bottomMargin : lp.rightMargin;
            int crossPos;
            if (crossBits == (row ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL)) {
                crossPos = crossStart + (crossEnd - crossStart - childCross - before - after) / 2 + before;
            } else if (crossBits == (row ? Gravity.BOTTOM : Gravity.RIGHT)) {
                crossPos = crossEnd - after - childCross;
            } else {
                crossPos = crossStart + before;
            }
            pos += row ? lp.leftMargin : lp.topMargin;
            if (row) {
                c.layout(pos, crossPos, pos + cw, crossPos + ch);
            } else {
                c.layout(crossPos, pos, crossPos + cw, pos + ch);
            }
            pos += (row ? cw + lp.rightMargin : ch + lp.bottomMargin) + spacingPx;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mode != -1) {
            layoutLinear(r - l, b - t);
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (scrollAxis == 1) {
            bottom = top + Math.max(bottom - top, maxChildExtent(true));
        } else if (scrollAxis == 0) {
            right = left + Math.max(right - left, maxChildExtent(false));
        }
        android.graphics.Rect container = new android.graphics.Rect();
        android.graphics.Rect out = new android.graphics.Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) c.getLayoutParams();
            int g = lp.gravity == -1 ? gravity : lp.gravity;
            container.set(left + lp.leftMargin, top + lp.topMargin, right - lp.rightMargin, bottom - lp.bottomMargin);
            Gravity.apply(g, c.getMeasuredWidth(), c.getMeasuredHeight(), container, out, getLayoutDirection());
            c.layout(out.left, out.top, out.right, out.bottom);
        }
    }

    private int maxChildExtent(boolean vertical) {
        int m = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            m = Math.max(m, vertical ? c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        return m;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollAxis < 0) {
            return super.onInterceptTouchEvent(ev);
        }
        float pos = scrollAxis == 1 ? ev.getY() : ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = pos;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(pos - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    lastTouch = pos;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollAxis < 0) {
            return super.onTouchEvent(ev);
        }
        float pos = scrollAxis == 1 ? ev.getY() : ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = pos;
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollToPosition(scrollPosition() + Math.round(lastTouch - pos));
                lastTouch = pos;
                return true;
            default:
                // Lifting the finger only ends the drag, with no fling. Compose's scroll modifiers
                // keep scrolling at the release velocity.
                dragging = false;
                return true;
        }
    }
}
