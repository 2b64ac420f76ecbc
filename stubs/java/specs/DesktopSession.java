// Stand-in for Compose animation-core VectorizedFloatAnimationSpec under a misleading invented name: lands on the target.
package specs;

import animation.AnimationVector;

public class DesktopSession {
    public final int kind;
    public final Object anims;

    public DesktopSession(int kind, Object anims) {
        this.kind = kind;
        this.anims = anims;
    }

    public AnimationVector endVelocity(AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return initialVelocity;
    }

    /**
     * Zero here, so every play time lands on the target; the real spec computes one.
     */
    public long durationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return 0L;
    }

    public AnimationVector valueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return targetValue;
    }

    public AnimationVector velocityFromNanos(long playTimeNanos, AnimationVector initialValue,
            AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }
}
