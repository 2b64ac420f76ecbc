// Stand-in for okhttp3.internal.http2.ErrorCode under an invented name: shape only.
package f7;

public enum ErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
