// Stand-in for Markwon AsyncDrawableScheduler.DrawableCallbackImpl (R8 name z4.c_2): shape only.
package z4;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class c_2 implements Drawable.Callback {
    public final TextView a;
    public final Runnable b;
    public final Rect c;

    public c_2(TextView view, b7.d_2 invalidator, Rect bounds) {
        a = view;
        b = invalidator;
        c = bounds;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Always posts, unlike Markwon's, which first compares the drawable's bounds.
        a.post(b);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        a.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        a.removeCallbacks(what);
    }
}
