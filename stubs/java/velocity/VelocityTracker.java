// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (invented name): shape only.
package velocity;

public class VelocityTracker {
    public final Tracker1D xVelocityTracker = new Tracker1D(0);
    public final Tracker1D yVelocityTracker = new Tracker1D(0);
}
