// Stand-in for kotlinx.coroutines.Job.Key under an invented name: the real key.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobKey {
    public static final CoroutineContext.Key<Job> key = Job.Key;
    public static final CoroutineContext.Key<Job> KEY = Job.Key;

    private JobKey() {
    }
}
