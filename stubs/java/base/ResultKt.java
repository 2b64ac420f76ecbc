// Stand-in for kotlin.ResultKt.throwOnFailure and kotlin.io.CloseableKt.closeFinally under an invented name: forwards to the real ones.
package base;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows if the resumed value is a failure: the real Result.Failure or the own e5.i_2 box. */
    public static void throwOnFailure(Object result) {
        if (result instanceof e5.i_2) {
            result = kotlin.ResultKt.createFailure(((e5.i_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
