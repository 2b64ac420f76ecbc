// Stand-in for Compose Recomposer.State under an invented name: the same constants as runtime.SessionPhase.
package runtime;

public final class RunState {
    public static final SessionPhase ShutDown = SessionPhase.ShutDown;
    public static final SessionPhase Idle = SessionPhase.Idle;

    private RunState() {
    }
}
