// Stand-in for a closable library session (SwitchLambda kind 3) under an invented name: shape only.
package session;

public class ActiveSession {
    public void close() {
    }
}
