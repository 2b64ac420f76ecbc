// Stand-in for kotlinx.coroutines launch, delay, isActive under an invented name: forwards to c6.z_2 and the real ones.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Builders {
    private Builders() {
    }

    public static c6.k1_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return c6.z_2.s(scope, context, block, mask);
    }

    public static Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
