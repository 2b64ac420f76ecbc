// Stand-in for Compose foundation ScrollingLogic under an invented name: shape only.
package scroll;

public class ScrollLogic {
    public Axis orientation = Axis.Vertical;

    /**
     * Unchanged here; ScrollingLogic negates it when reverseDirection is set.
     */
    public float reverseIfNeeded(float value) {
        return value;
    }

    public float toFloat(long offset) {
        return orientation == Axis.Horizontal
                ? Float.intBitsToFloat((int) (offset >> 32))
                : Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }
}
