// Stand-in for okhttp3.internal.http2.Http2Reader under an invented name: shape only.
package f7;

import java.io.Closeable;
import java.io.IOException;

public class Http2Reader implements Closeable {
    /** Reads one frame and hands it to the handler; false at the end of the stream. */
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        // Always false without reading, unlike okhttp's Http2Reader, which reads a frame.
        return false;
    }

    @Override
    public void close() throws IOException {
    }
}
