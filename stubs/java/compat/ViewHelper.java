// Stand-in (shape only) for ViewCompat.setOnApplyWindowInsetsListener under an invented name.
package compat;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setInsetsListener(View view, listener.ControllerListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
