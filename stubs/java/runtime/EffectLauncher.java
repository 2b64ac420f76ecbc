// Stand-in for Compose LaunchedEffectImpl under an invented name: launches its suspend task when remembered, cancels it when forgotten.
package runtime;

import kotlin.coroutines.CoroutineContext;

public class EffectLauncher implements RememberObserver {
    private final CoroutineContext context;
    private final Object task;
    private kotlinx.coroutines.Job job;

    public EffectLauncher(CoroutineContext context, Object task) {
        this.context = context;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        cancel();
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope,
                        ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) task);
    }

    @Override
    public void onForgotten() {
        cancel();
    }

    private void cancel() {
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
            job = null;
        }
    }
}
