// Stand-in for Compose runtime top-level functions (R8-merged holder) under an obfuscated name: mutableStateOf, effects, Updater, flags.
package q0;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;

public final class p_2 {
    private static final int EFFECT_KEY = 202;

    private p_2() {
    }

    /** mutableStateOf(value). */
    public static d1_2 p(Object value) {
        return new d1_2(value);
    }

    /** DisposableEffect(key) { effect(scope) }. */
    public static void c(Object key, Object effect, e0_2 c) {
        c.W(EFFECT_KEY);
        boolean changed = c.f(key);
        Object v = c.L();
        if (changed || v == ComposerCompanion.Empty) {
            c.g0(new DisposableEffectImpl(effect));
        }
        c.p(false);
    }

    /** LaunchedEffect(key) { block }: block is a suspend (CoroutineScope) -> Unit. */
    public static void d(Object key, e0_2 c, Object block) {
        c.W(EFFECT_KEY + 1);
        boolean changed = c.f(key);
        Object v = c.L();
        if (changed || v == ComposerCompanion.Empty) {
            c.g0(new runtime.EffectLauncher(c.effectContext, block));
        }
        c.p(false);
    }

    /** createCompositionCoroutineScope: a main-thread scope cancelled when forgotten (the caller remembers it). */
    public static Object i(e0_2 c) {
        return new CompositionScope(c.effectContext);
    }

    /** Updater.set. */
    public static void w(Object value, e0_2 c, Object setter) {
        c.updateNode(value, setter);
    }

    /** Updater.reconcile. */
    public static void s(e0_2 c, Object block) {
        c.reconcileNode(block);
    }

    /** updateChangedFlags. */
    public static int x(int flags) {
        // Returns the flags as given; Compose's updateChangedFlags rewrites some of the bits.
        return flags;
    }

    /** currentCompositeKeyHash. */
    public static int m(e0_2 c) {
        return Long.hashCode(c.T);
    }

    /** monotonicFrameClock of a context. */
    public static FrameClock n(CoroutineContext context) {
        // The context is ignored and one shared clock is returned; Compose takes the clock from
        // the context and throws if it has none.
        return FrameClock.INSTANCE;
    }

    /** A frame clock that runs each frame callback on the next main-looper turn. */
    public static final class FrameClock {
        static final FrameClock INSTANCE = new FrameClock();

        /** withFrameNanos(onFrame): suspends, then resumes with onFrame(frameTimeNanos). */
        @SuppressWarnings("unchecked")
        public Object a(Object onFrame, Object continuation) {
            kotlin.coroutines.Continuation<Object> cont = (kotlin.coroutines.Continuation<Object>) continuation;
            new Handler(Looper.getMainLooper()).post(() -> {
                Object result;
                try {
                    // The frame time is System.nanoTime when the posted callback runs, not a
                    // Choreographer frame time.
                    result = ((kotlin.jvm.functions.Function1<Object, Object>) onFrame).invoke(System.nanoTime());
                } catch (Throwable t) {
                    cont.resumeWith(kotlin.ResultKt.createFailure(t));
                    return;
                }
                cont.resumeWith(result);
            });
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    /** DisposableEffect's remembered object: runs the effect when remembered, disposes its result when forgotten. */
    static final class DisposableEffectImpl implements runtime.RememberObserver {
        private final Object effect;
        private Object result;

        DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            result = ((kotlin.jvm.functions.Function1<Object, Object>) effect).invoke(Event.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            // Runnable and Function0 results are run too; Compose's DisposableEffect accepts only
            // a DisposableEffectResult.
            if (r instanceof DisposableEffectResult) {
                ((DisposableEffectResult) r).dispose();
            } else if (r instanceof Runnable) {
                ((Runnable) r).run();
            } else if (r instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) r).invoke();
            }
        }
    }

    /** rememberCoroutineScope's scope: a child of the composition's context on the main dispatcher. */
    static final class CompositionScope implements c6.w_2, runtime.RememberObserver {
        private final CoroutineContext context;

        CompositionScope(CoroutineContext parent) {
            kotlinx.coroutines.Job parentJob = parent == null ? null : parent.get(kotlinx.coroutines.Job.Key);
            context = kotlinx.coroutines.SupervisorKt.SupervisorJob(parentJob)
                    .plus(kotlinx.coroutines.Dispatchers.getMain());
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
        }
    }
}
