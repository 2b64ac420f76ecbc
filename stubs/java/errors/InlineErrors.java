// Stand-in for Compose foundation throwIllegalArgumentException under an invented readable name.
package errors;

public final class InlineErrors {
    private InlineErrors() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
