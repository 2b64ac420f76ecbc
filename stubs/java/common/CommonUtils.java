// Stand-in for CoroutineContext.plus under an invented name: forwards to the real one.
package common;

import kotlin.coroutines.CoroutineContext;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
