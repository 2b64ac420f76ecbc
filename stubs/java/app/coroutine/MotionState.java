// Stand-in for a Compose animation state created from a spec under an invented name: shape only.
package app.coroutine;

public class MotionState {
    public final app.motion.MotionSpec spec;
    public float value;

    public MotionState(app.motion.MotionSpec spec, float initial) {
        this.spec = spec;
        this.value = initial;
    }
}
