// Stand-in for an unidentified stoppable controller (invented name): shape only.
package app.gesture;

public class TrackedController {
    public void stop() {
    }
}
