// Stand-in for okhttp3.internal.http2.Http2Connection under an invented name: the f7 shape plus fail(...).
package app.http2;

import java.io.IOException;

public class Connection extends f7.Http2Connection {
    public void fail(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
    }
}
