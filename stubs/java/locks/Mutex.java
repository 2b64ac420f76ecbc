// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name: alias of sync.Mutex.
package locks;

public interface Mutex extends sync.Mutex {
}
