// Stand-in for okhttp's internal Util.checkDuration under an obfuscated name: seconds to int milliseconds.
package z6;

import java.util.concurrent.TimeUnit;

public final class f_2 {
    private f_2() {
    }

    public static int b(long seconds) {
        if (seconds < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
