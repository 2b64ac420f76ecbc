// Stand-in for a closable library session held in a state (ActionRunnable kind 3) under an invented name: shape only.
package app.read;

public class ReadSession {
    public void close() {
    }
}
