// Stand-in for CoroutineScope(context) under an invented name (identity unsure): forwards to c6.z_2.b.
package app.context;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static h6.c_2 wrap(CoroutineContext context) {
        return c6.z_2.b(context);
    }
}
