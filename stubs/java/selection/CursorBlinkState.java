// Stand-in for Compose foundation CursorAnimationState under a second invented name (a textfield.CursorState).
package selection;

public class CursorBlinkState extends textfield.CursorState {
    public final boolean animate;

    public CursorBlinkState(boolean animate) {
        this.animate = animate;
    }
}
