// Stand-in for okhttp3.internal.http2.ErrorCode under an invented name: shape only.
package app.http2;

public enum ErrorCode {
    PROTOCOL_ERROR
}
