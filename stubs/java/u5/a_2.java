// Stand-in for an R8-merged holder under an obfuscated name: Compose collectAsState (k), a stack-trace helper (g), a node await (f); p is the app's own crash-report JSON.
package u5;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private static final int COLLECT_KEY = 203;

    private a_2() {
    }

    /** collectAsState(flow): a remembered state that follows the StateFlow while this call stays composed. */
    public static q0.u0_2 k(Object flow, q0.e0_2 c) {
        c.W(COLLECT_KEY);
        boolean changed = c.f(flow);
        Object s = c.L();
        if (changed || !(s instanceof q0.d1_2)) {
            Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow
                    ? ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue() : null;
            s = new q0.d1_2(initial);
            c.g0(s);
        }
        q0.d1_2 state = (q0.d1_2) s;
        Object e = c.L();
        if (changed || !(e instanceof Collect)) {
            c.g0(new Collect((kotlinx.coroutines.flow.Flow<?>) flow, state, c.effectContext));
        }
        c.p(false);
        return state;
    }

    /** Composition stack-trace frames of a slot-reader group: shape only (no frames). */
    public static java.util.List<Object> g(t0.k_2 reader, Integer offset, int group, Object data) {
        return new java.util.ArrayList<>();
    }

    /** A node's suspend wait: shape only (returns at once). */
    public static Object f(Object node, Object arg, kotlin.coroutines.Continuation<?> cont) {
        return kotlin.Unit.INSTANCE;
    }

    /** Collects the flow into the state on the composition's main-thread context while remembered. */
    private static final class Collect implements runtime.RememberObserver {
        private final kotlinx.coroutines.flow.Flow<?> flow;
        private final q0.d1_2 state;
        private final kotlin.coroutines.CoroutineContext context;
        private kotlinx.coroutines.Job job;

        Collect(kotlinx.coroutines.flow.Flow<?> flow, q0.d1_2 state, kotlin.coroutines.CoroutineContext context) {
            this.flow = flow;
            this.state = state;
            this.context = context;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onRemembered() {
            kotlin.jvm.functions.Function2 action = (value, cont) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            job = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow) flow, action),
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
                job = null;
            }
        }
    }

    /** Crash report: time, exception class, message, full stack trace, and the root cause. */
    public static JSONObject p(Throwable throwable) {
        JSONObject json = new JSONObject();
        try {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            Throwable root = throwable;
            // Stops at a cause that is its own cause.
            while (root.getCause() != null && root.getCause() != root) {
                root = root.getCause();
            }
            json.put("time", System.currentTimeMillis())
                    .put("thread", Thread.currentThread().getName())
                    .put("type", throwable.getClass().getName())
                    .put("message", String.valueOf(throwable.getMessage()))
                    .put("root_type", root.getClass().getName())
                    .put("root_message", String.valueOf(root.getMessage()))
                    .put("stack", trace.toString());
        } catch (JSONException e) {
            // put() throws only for non-finite numbers, which are never written here.
        }
        return json;
    }
}
