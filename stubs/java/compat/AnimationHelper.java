// Stand-in (shape only) for ViewCompat.setWindowInsetsAnimationCallback under an invented name.
package compat;

import android.os.Build;
import android.view.View;

public final class AnimationHelper {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private AnimationHelper() {
    }

    /**
     * This stub does nothing; ViewCompat registers the callback on the view.
     */
    public static void setAnimationCallback(View view, InsetsCallback callback) {
    }
}
