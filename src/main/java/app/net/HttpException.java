package app.net;

/** The same HTTP failure under the name the sync calls catch. */
public class HttpException extends app.network.HttpException {
    public HttpException(String message, int statusCode) {
        super(message, statusCode);
    }
}
