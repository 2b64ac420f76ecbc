// Stand-in for kotlinx.coroutines.CompletableDeferred under an invented name: extends the real one (shape only).
package async;

public interface CompletableTask extends kotlinx.coroutines.CompletableDeferred<Object> {
}
