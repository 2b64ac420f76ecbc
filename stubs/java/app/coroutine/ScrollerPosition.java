// Stand-in for Compose foundation TextFieldScrollerPosition under a second invented name (a ScrollPosition).
package app.coroutine;

public class ScrollerPosition extends ScrollPosition {
    public ScrollerPosition(q.g1_2 orientation, float initial) {
        super(orientation, initial);
    }
}
