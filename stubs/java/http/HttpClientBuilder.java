// Stand-in for okhttp3.OkHttpClient.Builder under an invented name: the y6.r_2 builder with named timeouts (seconds).
package http;

public class HttpClientBuilder extends y6.r_2 {
    public HttpClientBuilder connectTimeout(long seconds) {
        a(seconds);
        return this;
    }

    public HttpClientBuilder readTimeout(long seconds) {
        b(seconds);
        return this;
    }
}
