// Stand-in for a Compose animation value holder under an invented name: shape only.
package motion;

public class AnimatedValue {
    /** The current value (a graphics.ColorValue for colour animations). */
    public Object current;

    public Object getCurrent() {
        return current;
    }
}
