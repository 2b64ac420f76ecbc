// Stand-in for kotlin.io.ByteStreamsKt.copyTo under an invented name: forwards to the real one.
package io;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class RestoreRunner {
    private RestoreRunner() {
    }

    /** Copies everything; returns the number of bytes copied. */
    public static long copyStream(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
