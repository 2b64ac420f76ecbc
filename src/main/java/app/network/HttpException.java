package app.network;

/**
 * An HTTP reply outside 2xx: the message shown to the user plus the status code. It is
 * unchecked, so Java callers may catch it around Kotlin calls that declare nothing.
 */
public class HttpException extends RuntimeException {
    public final int statusCode;

    public HttpException(String message, int statusCode) {
        super(message);
        // The code is kept apart from the message, so callers can branch on it, for example 401
        // against 500, without parsing text.
        this.statusCode = statusCode;
    }
}
