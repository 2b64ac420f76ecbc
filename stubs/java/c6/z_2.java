// Stand-in for kotlinx.coroutines builders (launch, CoroutineScope(), SupervisorJob(), coroutineScope) under an obfuscated name: forwards to the real ones.
package c6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class z_2 {
    private z_2() {
    }

    /**
     * launch with R8's default mask: bit 1 = no context given, bit 2 = default start; a clear
     * bit 2 means the start was UNDISPATCHED. The returned job is a wrapper that is every Job alias.
     */
    public static k1_2 s(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Any start other than the default becomes UNDISPATCHED here; kotlinx.coroutines also
        // honours LAZY and ATOMIC.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return k1_2.wrap(BuildersKt.launch(scope, context, start, block));
    }

    /** CoroutineScope(context); the scope is a wrapper that is every scope alias. */
    public static h6.c_2 b(CoroutineContext context) {
        return new h6.c_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** SupervisorJob(). */
    public static m1_2 c() {
        return k1_2.wrap(SupervisorKt.SupervisorJob(null));
    }

    /** coroutineScope(block). */
    public static Object g(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
