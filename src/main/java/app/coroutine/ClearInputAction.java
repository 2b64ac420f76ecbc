package app.coroutine;

import kotlin.Unit;
import q0.MutableState;

/** onDone of submitInput: empties the input field once the submit has finished. */
public final class ClearInputAction implements kotlin.jvm.functions.Function0<Unit> {
    private final MutableState state;

    /**
     * state holds the input text. invoke overwrites it with "" each time it runs.
     */
    public ClearInputAction(MutableState state) {
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.setValue("");
        return Unit.INSTANCE;
    }
}
