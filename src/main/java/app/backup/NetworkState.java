package app.backup;

/** Whether the device has a network, set by NetworkWatcher and read by the background sync loop. */
public final class NetworkState {
    /**
     * Volatile, so a value written by the watcher is seen by the sync loop without a lock.
     */
    public volatile boolean online;
}
