// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name: extends the real one.
package async;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
