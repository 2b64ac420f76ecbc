// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name: extends the real one; lock(cont) = lock(null, cont).
package sync;

import kotlin.coroutines.Continuation;

public interface Mutex extends kotlinx.coroutines.sync.Mutex {
    /** Typed Object so that Kotlin callers see a plain (non-suspend) call taking the continuation. */
    default Object lock(Object continuation) {
        return lock(null, (Continuation) continuation);
    }
}
