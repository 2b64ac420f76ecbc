// Stand-in for okhttp3.Request under an invented name: the same as l7.a_2.
package request;

public class RequestWrapper extends l7.a_2 {
    public RequestWrapper(androidx.lifecycle.w0_2 builder) {
        super(builder);
    }
}
