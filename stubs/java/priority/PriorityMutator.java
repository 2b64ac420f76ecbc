// Stand-in for material3's internal MutatorMutex.Mutator under an invented readable name (shape only).
package priority;

public class PriorityMutator {
    public final Priority priority;
    public final kotlinx.coroutines.Job job;

    public PriorityMutator(Priority priority, kotlinx.coroutines.Job job) {
        this.priority = priority;
        this.job = job;
    }
}
