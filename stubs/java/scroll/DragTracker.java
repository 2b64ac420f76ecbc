// Stand-in for the Compose foundation mouse-wheel/drag scrolling helper under an invented name: shape only.
package scroll;

public class DragTracker {
    /** The incoming delta channel. */
    public Object channel;
    /** The velocity tracker pair (xTracker/yTracker). */
    public app.coroutine.ConfigHelper trackers;

    /** The next waiting sample, or null when none is waiting. */
    public static DragSample nextSample(Object channel) {
        return null;
    }
}
