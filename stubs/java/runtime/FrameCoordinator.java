// Stand-in for Compose Recomposer (runner-job completion side) under an invented name: shape only.
package runtime;

public class FrameCoordinator {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(SessionPhase.Inactive);
}
