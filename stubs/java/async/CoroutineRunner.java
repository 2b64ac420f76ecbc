// Stand-in for kotlinx.coroutines launch, SupervisorJob() under an invented name: forwards to c6.z_2.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static c6.k1_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return c6.z_2.s(scope, context, block, mask);
    }

    /** SupervisorJob(). */
    public static async.JobHandle supervisorJob() {
        return (c6.k1_2) c6.z_2.c();
    }
}
