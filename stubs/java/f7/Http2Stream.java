// Stand-in for okhttp3.internal.http2.Http2Stream (whose members the tree reads are private in 4.12): shape only.
package f7;

import java.io.IOException;

public class Http2Stream {
    public long writeBytesMaximum;

    /**
     * Empty body: unlike okhttp, no reset frame is sent.
     */
    public void close(ErrorCode errorCode, IOException cause) throws IOException {
    }
}
