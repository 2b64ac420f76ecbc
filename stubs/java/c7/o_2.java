// Stand-in for okhttp3 RealCall (client.newCall(request)) under an obfuscated name: forwards to the real Call.
package c7;

import http.LifecycleRegistry;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class o_2 {
    public final Call real;

    public o_2(OkHttpClient client, l7.a_2 request) {
        this.real = client.newCall(request.real);
    }

    /** execute(): a checked IOException propagates unchanged. */
    public LifecycleRegistry f() {
        try {
            return new LifecycleRegistry(real.execute());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** enqueue(callback). */
    public void e(Callback callback) {
        real.enqueue(callback);
    }

    public void cancel() {
        real.cancel();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
