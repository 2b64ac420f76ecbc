// Stand-in for Compose composeImmediateRuntimeError under an invented name: throws IllegalStateException.
package checks;

public final class ComposeRuntimeChecks {
    private ComposeRuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
