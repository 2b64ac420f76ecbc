// Stand-in for lifecycle-runtime-ktx's LifecycleCoroutineScopeImpl under an obfuscated name (same class as ObserverWrapper).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public class q_2 extends ObserverWrapper {
    public q_2(y_2 lifecycle, CoroutineContext coroutineContext) {
        super(lifecycle, coroutineContext);
    }
}
