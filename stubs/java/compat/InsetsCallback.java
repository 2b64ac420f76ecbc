// Stand-in (shape only) for androidx.core's WindowInsetsAnimationCompat.Callback under an invented name, with the tree's method names.
package compat;

import app.coroutine.ConfigHelper;

import java.util.List;

public abstract class InsetsCallback {
    public final int dispatchMode;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /** onPrepare. */
    public void onItemAdded(AnimationInfo animation) {
    }

    /** onEnd. */
    public void onItemRemoved(AnimationInfo animation) {
    }

    public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);

    /** onStart: the bounds are a ConfigHelper of kind 25. */
    public ConfigHelper onPrepare(AnimationInfo animation, ConfigHelper bounds) {
        return bounds;
    }
}
