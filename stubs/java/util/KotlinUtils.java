// Stand-in for kotlin.ResultKt.throwOnFailure and kotlin.io.CloseableKt.closeFinally under an invented name: forwards to base.ResultKt.
package util;

import java.io.Closeable;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static void throwOnFailure(Object result) {
        base.ResultKt.throwOnFailure(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        base.ResultKt.closeFinally(closeable, cause);
    }
}
