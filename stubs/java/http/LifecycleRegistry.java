// Stand-in for okhttp3.Response under an invented name (also the return of c7.o_2.f()): wraps the real Response.
package http;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LifecycleRegistry implements Closeable {
    public final Response real;
    public final boolean successful;
    public final int code;
    public final Body body;
    /** Same values under the field names ModelRunner reads: g = code, s = isSuccessful, j = body. */
    public final int g;
    public final boolean s;
    public final Body j;

    public LifecycleRegistry(Response real) {
        this.real = real;
        this.successful = real.isSuccessful();
        this.code = real.code();
        this.body = new Body(real.body());
        this.g = code;
        this.s = successful;
        this.j = body;
    }

    @Override
    public void close() {
        real.close();
    }

    /** okhttp3.ResponseBody wrapper: readString() and i() both read the whole body as text. */
    public static final class Body {
        public final ResponseBody real;

        public Body(ResponseBody real) {
            this.real = real;
        }

        public String readString() {
            if (real == null) {
                return "";
            }
            try {
                return real.string();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        public String i() {
            return readString();
        }
    }

    /** Rethrows a checked exception (IOException) unchanged, as okhttp does from Kotlin. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
