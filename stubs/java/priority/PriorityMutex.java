// Stand-in for material3's internal MutatorMutex under an invented readable name (shape only).
package priority;

public class PriorityMutex {
    public final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
    public final sync.Mutex mutex = new sync.MutexImpl();

    /** Installs mutator, cancelling a running one of lower or equal priority. */
    public static void tryMutateOrCancel(PriorityMutex mutex, PriorityMutator mutator) {
        while (true) {
            Object previous = mutex.current.get();
            if (previous instanceof PriorityMutator
                    && mutator.priority.compareTo(((PriorityMutator) previous).priority) < 0) {
                throw new java.util.concurrent.CancellationException("Current mutation had a higher priority");
            }
            if (mutex.current.compareAndSet(previous, mutator)) {
                if (previous instanceof PriorityMutator) {
                    ((PriorityMutator) previous).job.cancel(null);
                }
                return;
            }
        }
    }
}
