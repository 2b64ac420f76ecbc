// Stand-in for Compose foundation MutatorMutex.Mutator under an invented readable name (shape only).
package mutator;

public class Mutator {
    public final kotlinx.coroutines.Job job;

    public Mutator(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
