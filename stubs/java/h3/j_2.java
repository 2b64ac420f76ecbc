// Stand-in for AndroidView_androidKt under an obfuscated name: AndroidView(factory, modifier, update) as a leaf node view.
package h3;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private static final int GROUP_KEY = 0x41_6E_56_77;

    private j_2() {
    }

    /**
     * The factory runs once (with LocalContext) and its view becomes a leaf node; update runs on every
     * composition. defaults: 2 = modifier default, 4 = update default (none).
     */
    public static void b(Object factory, h1.p_2 modifier, Object update, q0.e0_2 composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = h1.m_2.a;
        }
        if ((defaults & 4) != 0) {
            update = null;
        }
        composer.W(GROUP_KEY);
        Object ctx = composer.j(i2.l0_2.b);
        final Context context = ctx instanceof Context ? (Context) ctx : runtime.ComposeHost.context();
        final Object make = factory;
        composer.Z();
        if (composer.S) {
            composer.k((Function0<Object>) () -> ((Function1<Object, Object>) make).invoke(context));
        } else {
            composer.j0();
        }
        composer.updateNode(modifier, h2.f_2.c);
        View view = composer.currentNode();
        if (update != null) {
            ((Function1<Object, Object>) update).invoke(view);
        }
        composer.p(true);
        composer.p(false);
    }
}
