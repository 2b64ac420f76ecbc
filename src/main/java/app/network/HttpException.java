package app.network;

import java.io.IOException;

/**
 * An HTTP reply outside 2xx: the message shown to the user plus the status code. It is an
 * IOException, so the sync loop treats it like any other lost connection.
 */
public class HttpException extends IOException {
    public final int statusCode;

    public HttpException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
