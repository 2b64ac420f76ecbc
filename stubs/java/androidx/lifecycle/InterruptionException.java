// Stand-in for Compose foundation MutationInterruptedException under an invented name.
package androidx.lifecycle;

public class InterruptionException extends java.util.concurrent.CancellationException {
    public InterruptionException(String message, int mask) {
        super(message);
    }
}
