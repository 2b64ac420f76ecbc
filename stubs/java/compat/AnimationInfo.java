// Stand-in (shape only) for androidx.core's WindowInsetsAnimationCompat under an invented name: wraps the platform animation.
package compat;

import android.view.WindowInsetsAnimation;

public class AnimationInfo {
    public final WindowInsetsAnimation impl;

    public AnimationInfo(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
