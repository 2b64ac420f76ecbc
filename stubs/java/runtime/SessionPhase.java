// Stand-in for Compose Recomposer.State under an invented name: shape only.
package runtime;

public enum SessionPhase {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
