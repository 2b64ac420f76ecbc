// Stand-in for the Markwon AsyncDrawableScheduler attach-state listener (R8 merge x4.f_2, kind 1): shape only.
package x4;

import android.view.View;
import android.widget.TextView;

public final class f_2 implements View.OnAttachStateChangeListener {
    public final TextView a;
    public final int kind;

    public f_2(TextView view, int kind) {
        a = view;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
