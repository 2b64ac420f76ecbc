// Stand-in for a Compose-internal cancellation token (not a kotlinx Job) under an invented name: shape only.
package app.job;

public class CancelFlag {
    public boolean active = true;
}
