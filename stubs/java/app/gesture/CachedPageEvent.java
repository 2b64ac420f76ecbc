// Stand-in for a selection-handle position callback (foundation, identity unsure; invented name): shape only.
package app.gesture;

public class CachedPageEvent {
    /** Receives the packed position. */
    public interface Listener {
        Object onMove(long position);
    }

    public state.State position;
    public Listener listener;
}
