// Stand-in for the Compose internal precondition helper (throwIllegalStateException) under an invented name.
package errors;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
