// Stand-in for an okhttp 5 Exchange response-body Source wrapper under an obfuscated name: shape only.
package c7;

public class e_2 implements o7.s_2 {
    public final g_2 exchange;
    public final o7.s_2 delegate;
    public final long contentLength;
    public final boolean flag;

    public e_2(g_2 exchange, o7.s_2 delegate, long contentLength, boolean flag) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.flag = flag;
    }
}
