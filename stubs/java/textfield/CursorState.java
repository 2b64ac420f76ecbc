// Stand-in for Compose foundation CursorAnimationState under an invented name: shape only.
package textfield;

public class CursorState {
    /** The cursor alpha (1 = shown). */
    public final Alpha cursorAlpha = new Alpha();

    /** A float state. */
    public static class Alpha {
        public float value = 1f;

        public float getFloatValue() {
            return value;
        }
    }
}
