// Stand-in for Compose animation-core InfiniteTransition.TransitionAnimationState (a State<Float>) under an obfuscated name.
package m;

public class c0_2 implements q0.h2_2 {
    public float value;

    public c0_2(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
