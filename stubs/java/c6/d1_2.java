// Stand-in for kotlinx.coroutines.Job under an obfuscated name: extends the real one; c = cancel.
package c6;

import java.util.concurrent.CancellationException;

public interface d1_2 extends kotlinx.coroutines.Job {
    default void c(CancellationException cause) {
        cancel(cause);
    }
}
