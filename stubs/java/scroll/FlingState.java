// Stand-in for a Compose foundation fling/drag delta accumulator under an invented name: shape only.
package scroll;

public class FlingState {
    public float pendingDelta;
}
