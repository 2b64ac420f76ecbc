// Stand-in for an okhttp 5 Exchange request-body Sink wrapper under an obfuscated name: shape only.
package c7;

public class f_2 implements o7.u_2 {
    public final g_2 exchange;
    public final o7.u_2 delegate;
    public final long contentLength;
    public final boolean flag;

    public f_2(g_2 exchange, o7.u_2 delegate, long contentLength, boolean flag) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.flag = flag;
    }
}
