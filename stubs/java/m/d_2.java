// Stand-in for R8-merged Compose animation-core statics under an obfuscated name; animations land on their target.
package m;

public final class d_2 {
    private d_2() {
    }

    /** rememberInfiniteTransition(). */
    public static e0_2 m(int mask, q0.e0_2 composer) {
        Object held = composer.L();
        if (!(held instanceof e0_2)) {
            held = new e0_2("InfiniteTransition");
            composer.g0(held);
        }
        return (e0_2) held;
    }

    /** InfiniteTransition.animateFloat(initial, target, spec): the value is the target. */
    public static c0_2 e(e0_2 transition, float initialValue, float targetValue, Object spec, q0.e0_2 composer,
            int changed, int mask) {
        Object held = composer.L();
        if (!(held instanceof c0_2)) {
            held = new c0_2(targetValue);
            composer.g0(held);
        }
        c0_2 state = (c0_2) held;
        state.value = targetValue;
        return state;
    }

    /** infiniteRepeatable(animation). */
    public static Object l(g1_2 animation, int mask) {
        return animation;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold). */
    public static Object n(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return new float[] {dampingRatio, stiffness, visibilityThreshold};
    }

    /** Animatable.animateTo(target, spec, block): jumps to the target. */
    public static Object f(k_2 animatable, float target, Object spec, Object block, kotlin.coroutines.Continuation<?> cont) {
        if (animatable != null) {
            animatable.value = target;
        }
        return kotlin.Unit.INSTANCE;
    }
}
