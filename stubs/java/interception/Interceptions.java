// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted under an invented name: forwards to the real one.
package interception;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Interceptions {
    private Interceptions() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
