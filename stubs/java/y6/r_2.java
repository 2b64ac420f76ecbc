// Stand-in for okhttp3.OkHttpClient.Builder under an obfuscated name: forwards to the real builder.
package y6;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class r_2 {
    public final OkHttpClient.Builder real = new OkHttpClient.Builder();
    /** Write timeout in milliseconds (okhttp's own default is 10 s); applied when the client is built. */
    public int v = 10_000;

    /** connectTimeout in seconds. */
    public r_2 a(long seconds) {
        real.connectTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    /** readTimeout in seconds. */
    public r_2 b(long seconds) {
        real.readTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public OkHttpClient.Builder toRealBuilder() {
        return real.writeTimeout(v, TimeUnit.MILLISECONDS);
    }
}
