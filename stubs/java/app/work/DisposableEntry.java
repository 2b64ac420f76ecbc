// Stand-in for a library entry with a disposed flag (ActionRunnable default kind) under an invented name: shape only.
package app.work;

public class DisposableEntry {
    public boolean disposed;
}
