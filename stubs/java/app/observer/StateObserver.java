// Stand-in for Compose SnapshotStateObserver (sendNotifications side) under an invented name: shape only.
package app.observer;

public class StateObserver extends snapshots.Sequencer {
    public final Object lock = new Object();
    public boolean isNotifying;
    public final Scopes observedScopes = new Scopes();

    public boolean hasPendingChanges() {
        return pendingChanges.get() != null;
    }

    /** The observed scope maps (a MutableVector: content and size). */
    public static class Scopes {
        public Object[] content = new Object[0];
        public int size;
    }
}
