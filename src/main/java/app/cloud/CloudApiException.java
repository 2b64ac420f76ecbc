package app.cloud;

import app.network.HttpException;

/** A failed JSON API call (ConfigHelper.postJson); the lease call catches its 409. */
public class CloudApiException extends HttpException {
    /**
     * statusCode keeps the HTTP code, so callers can tell a 409 apart.
     */
    public CloudApiException(String message, int statusCode) {
        super(message, statusCode);
    }
}
