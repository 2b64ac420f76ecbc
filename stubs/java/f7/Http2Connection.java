// Stand-in for okhttp3.internal.http2.Http2Connection (its private members as fields) under an invented name: shape only.
package f7;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.Settings;

public class Http2Connection {
    public Listener listener;
    public String connectionName;
    public Writer writer = new Writer();
    public Settings peerSettings = new Settings();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public TaskQueue settingsListenerQueue;

    /**
     * Empty body: unlike okhttp, no stream or socket is closed here.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
    }

    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream) throws IOException;

        public void onSettings(Http2Connection connection, Settings settings) {
        }
    }

    public static class Writer {
        public void applyAndAckSettings(Settings settings) throws IOException {
        }

        public void ping(int payload1, int payload2, boolean ack) throws IOException {
        }
    }
}
