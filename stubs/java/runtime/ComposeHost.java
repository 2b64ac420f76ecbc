// Stand-in for Compose's setContent/Recomposer (own runtime helper): runs a composition into a ViewGroup and recomposes it on state writes.
package runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public final class ComposeHost implements RememberObserver, h2.g2_2 {
    private static final ArrayList<ComposeHost> COMPOSING = new ArrayList<>();
    private static final ArrayList<ComposeHost> LIVE = new ArrayList<>();
    private static Handler handler;

    private final ViewGroup parent;
    private final ComposeHost parentHost;
    private final ArrayList<ComposeHost> children = new ArrayList<>();
    private final ComposerImpl composer;
    private final kotlinx.coroutines.CoroutineScope scope;
    private Object content;
    private LocalMap locals;
    private Set<Object> reads;
    private Set<Object> lastReads;
    private boolean composing;
    private boolean scheduled;
    private boolean invalidAgain;
    private boolean disposed;

    private ComposeHost(ViewGroup parent, ComposeHost parentHost, Object content, LocalMap locals) {
        this.parent = parent;
        this.parentHost = parentHost;
        this.content = content;
        this.locals = locals;
        CoroutineContext ctx = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                .plus(kotlinx.coroutines.Dispatchers.getMain());
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ctx);
        this.composer = new ComposerImpl(this, this, new EffectContext(scope.getCoroutineContext()));
    }

    /** The host Context of the composition being composed right now. */
    public static Context context() {
        if (!COMPOSING.isEmpty()) {
            return COMPOSING.get(COMPOSING.size() - 1).getContext();
        }
        return LIVE.isEmpty() ? null : LIVE.get(LIVE.size() - 1).getContext();
    }

    /** Starts a root composition of content ((composer, Integer) -> Unit) into parent. */
    public static ComposeHost setContent(ViewGroup parent, Object content) {
        ComposeHost h = new ComposeHost(parent, null, content, LocalMap.EMPTY);
        LIVE.add(h);
        h.compose();
        return h;
    }

    /**
     * A sub-composition into parent (a dialog window's content) that sees parentComposer's locals and
     * recomposes after each pass of the parent composition. Calling it again with the same parent view
     * updates the content and recomposes the existing sub-composition. dispose() (or forgetting the
     * remembered host) removes it.
     */
    public static ComposeHost subcompose(ViewGroup parent, q0.e0_2 parentComposer, Object content) {
        LocalMap locals = (LocalMap) parentComposer.l();
        for (ComposeHost h : LIVE) {
            if (h.parent == parent && !h.disposed) {
                h.content = content;
                h.locals = locals;
                h.compose();
                return h;
            }
        }
        ComposeHost ph = parentComposer.host();
        ComposeHost h = new ComposeHost(parent, ph, content, locals);
        LIVE.add(h);
        if (ph != null) {
            ph.children.add(h);
        }
        h.compose();
        return h;
    }

    public Context getContext() {
        return parent.getContext();
    }

    public ViewGroup getParent() {
        return parent;
    }

    public q0.e0_2 getComposer() {
        return composer;
    }

    public kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }

    /** Replaces the content and recomposes now. */
    public void setContent(Object content) {
        this.content = content;
        compose();
    }

    /** Runs one composition pass now (on the main thread). */
    public void compose() {
        if (disposed || composing) {
            return;
        }
        scheduled = false;
        invalidAgain = false;
        composing = true;
        reads = Collections.newSetFromMap(new IdentityHashMap<>());
        COMPOSING.add(this);
        try {
            composer.beginPass(parent, locals);
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(composer, 0);
            composer.endPass();
        } finally {
            COMPOSING.remove(COMPOSING.size() - 1);
            composing = false;
            lastReads = reads;
            reads = null;
        }
        composer.applyEffects();
        // Each child reruns in full after every parent pass, even if it read no changed state. In
        // Compose, a subcomposition recomposes only when it is invalidated.
        for (ComposeHost c : new ArrayList<>(children)) {
            c.compose();
        }
        if (invalidAgain) {
            schedule();
        }
    }

    /** Posts a recomposition to the main looper (once). */
    public void schedule() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        mainHandler().post(this::compose);
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        for (ComposeHost c : new ArrayList<>(children)) {
            c.dispose();
        }
        LIVE.remove(this);
        if (parentHost != null) {
            parentHost.children.remove(this);
        }
        composer.disposeAll(parent);
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        dispose();
    }

    // ---- state tracking (called by q0.d1_2 and q0.b1_2) ----

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static Handler mainHandler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Records a state read by the composition being composed now. */
    public static void stateRead(Object state) {
        if (!COMPOSING.isEmpty() && onMain()) {
            ComposeHost h = COMPOSING.get(COMPOSING.size() - 1);
            if (h.reads != null) {
                h.reads.add(state);
            }
        }
    }

    /** A state changed: recompose every composition that read it. */
    public static void stateWritten(Object state) {
        if (!onMain()) {
            new Handler(Looper.getMainLooper()).post(() -> stateWritten(state));
            return;
        }
        for (ComposeHost h : new ArrayList<>(LIVE)) {
            if (h.composing) {
                if (h.reads != null && h.reads.contains(state)) {
                    h.invalidAgain = true;
                }
            } else if (h.lastReads != null && h.lastReads.contains(state)) {
                h.schedule();
            }
        }
    }

    /** The effect context of a composition: a CoroutineContext under the ExecutionContext name. */
    private static final class EffectContext implements context.ExecutionContext {
        private final CoroutineContext base;

        EffectContext(CoroutineContext base) {
            this.base = base;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return base.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) {
            return base.fold(initial, op);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return base.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return base.minusKey(key);
        }
    }
}
