// Stand-in for Compose foundation TextFieldScrollerPosition under an invented name: shape only.
package app.coroutine;

public class ScrollPosition {
    public final q.g1_2 orientation;
    public float offset;
    public float maximum;

    public ScrollPosition(q.g1_2 orientation, float initial) {
        this.orientation = orientation;
        this.offset = initial;
    }
}
