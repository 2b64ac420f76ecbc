// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name: alias of sync.Mutex.
package app.sync;

public interface SyncLock extends sync.Mutex {
}
