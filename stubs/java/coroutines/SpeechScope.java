// Stand-in for kotlinx.coroutines.CancellableContinuation under an invented name: extends the real one; dispatch/resume = resume(value).
package coroutines;

import kotlinx.coroutines.CancellableContinuation;

public interface SpeechScope<T> extends CancellableContinuation<T> {
    default void dispatch(T value) {
        resumeWith(value);
    }

    default void resume(T value) {
        resumeWith(value);
    }
}
