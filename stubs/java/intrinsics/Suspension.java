// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.COROUTINE_SUSPENDED under an invented name: the real marker.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Suspension {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private Suspension() {
    }
}
