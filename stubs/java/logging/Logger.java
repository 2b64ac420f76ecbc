// Stand-in for a library "never returns" error helper under an invented name: throws IllegalStateException with the message.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
