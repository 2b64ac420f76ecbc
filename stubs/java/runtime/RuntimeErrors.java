// Stand-in for Compose composeRuntimeError under an invented name: throws IllegalStateException.
package runtime;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
