// Stand-in for okhttp3.internal.platform.Platform (its private static `platform` field): forwards log to the real one.
package f7;

public class Platform {
    public static final Platform platform = new Platform();

    public void log(String message, int level, Throwable t) {
        okhttp3.internal.platform.Platform.Companion.get().log(message, level, t);
    }
}
