// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name: extends the real one; context() = coroutineContext.
package app.task;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
