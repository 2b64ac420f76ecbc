// Stand-in for kotlin.io.CloseableKt.closeFinally (the use {} epilogue) under an invented name: forwards to the real one.
package io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
