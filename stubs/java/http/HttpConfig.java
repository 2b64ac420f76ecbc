// Stand-in for okhttp3.OkHttpClient under an invented name: the same real client as y6.s_2.
package http;

public class HttpConfig extends y6.s_2 {
    public HttpConfig(HttpClientBuilder builder) {
        super(builder);
    }
}
