// Stand-in for androidx.compose.ui.focus.FocusRequester under an obfuscated name: holds the view its modifier decorates.
package m1;

import android.view.View;

public class u_2 {
    private View view;

    public u_2() {
    }

    /** Bound by the focusRequester element when it is applied to a view. */
    public void bind(View view) {
        this.view = view;
    }

    public View view() {
        return view;
    }

    /** requestFocus(). */
    public boolean requestFocus() {
        if (view == null) {
            return false;
        }
        if (!(view instanceof android.view.ViewGroup)) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
        return view.requestFocus();
    }
}
