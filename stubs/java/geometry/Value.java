// Stand-in for androidx.compose.ui.geometry.Rect under a second invented alias name.
package geometry;

public class Value extends Bounds {
    public Value(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
