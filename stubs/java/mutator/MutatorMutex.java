// Stand-in for Compose foundation MutatorMutex under an invented readable name (shape only).
package mutator;

public class MutatorMutex {
    public final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
    public final sync.Mutex mutex = new sync.MutexImpl();
}
