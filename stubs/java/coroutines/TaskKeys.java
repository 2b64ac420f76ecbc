// Stand-in for kotlinx.coroutines.Job.Key under an invented name: the real key.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class TaskKeys {
    public static final CoroutineContext.Key<Job> JOB = Job.Key;

    private TaskKeys() {
    }
}
