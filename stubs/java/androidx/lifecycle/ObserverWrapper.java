// Stand-in for lifecycle-runtime-ktx's LifecycleCoroutineScopeImpl under an invented name: a coroutine scope that is cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public class ObserverWrapper implements CoroutineScope, LifecycleEventObserver {
    public final y_2 registry;
    public final CoroutineContext coroutineContext;

    public ObserverWrapper(y_2 registry, CoroutineContext coroutineContext) {
        this.registry = registry;
        this.coroutineContext = coroutineContext;
        // A scope made for an already destroyed lifecycle starts cancelled.
        if (registry.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (registry.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            registry.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
