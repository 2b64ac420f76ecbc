// Stand-in for activity-compose's rememberLauncherForActivityResult state (invented name): registers with the host's ActivityResultRegistry.
package ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * One per call site, remembered in the composition. The launcher c.d_2 forwards to what the registry
 * returned; results go to the onResult of the latest composition. Leaving the composition unregisters.
 */
public final class LauncherHost implements runtime.RememberObserver {
    private static final int GROUP_KEY = 0x4C_61_75_6E;

    private final c.d_2 holder = new c.d_2();
    /**
     * A new key for each instance. activity-compose keeps its key in rememberSaveable, so there
     * the key survives activity recreation.
     */
    private final String key = UUID.randomUUID().toString();
    private Function1<Object, ?> onResult;
    private ActivityResultRegistry registry;

    @SuppressWarnings("unchecked")
    public static c.d_2 remember(ActivityResultContract<?, ?> contract, Function1<?, ?> onResult, q0.e0_2 composer) {
        composer.W(GROUP_KEY);
        Object held = composer.L();
        LauncherHost h;
        if (held instanceof LauncherHost) {
            h = (LauncherHost) held;
        } else {
            h = new LauncherHost();
            composer.g0(h);
        }
        h.onResult = (Function1<Object, ?>) onResult;
        Object ctx = composer.j(i2.l0_2.b);
        ActivityResultRegistry r = registryOf(ctx instanceof Context ? (Context) ctx : runtime.ComposeHost.context());
        ActivityResultContract<Object, ?> c = (ActivityResultContract<Object, ?>) contract;
        if (r != h.registry || h.holder.contract == null || h.holder.contract.getClass() != c.getClass()) {
            h.register(r, c);
        } else {
            h.holder.contract = c;
        }
        composer.p(false);
        return h.holder;
    }

    private static ActivityResultRegistry registryOf(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof ActivityResultRegistryOwner) {
                return ((ActivityResultRegistryOwner) c).getActivityResultRegistry();
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }

    private void register(ActivityResultRegistry r, ActivityResultContract<Object, ?> contract) {
        unregister();
        registry = r;
        holder.contract = contract;
        if (r != null) {
            holder.launcher = r.register(key, contract, result -> {
                if (onResult != null) {
                    onResult.invoke(result);
                }
            });
        }
    }

    private void unregister() {
        if (holder.launcher != null) {
            holder.launcher.unregister();
            holder.launcher = null;
        }
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        unregister();
        registry = null;
    }
}
