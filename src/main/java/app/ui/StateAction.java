package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears one state of the main screen: kind 4 hides the voice-setup dialog, kind 5 empties the input text. */
public final class StateAction implements Function0<Object> {
    public final q0.u0_2 state;
    public final int kind;

    public StateAction(q0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 4 expects a Boolean state; every other kind writes an empty String, so its state
        // must hold text.
        if (kind == 4) {
            state.setValue(Boolean.FALSE);
        } else {
            state.setValue("");
        }
        return Unit.INSTANCE;
    }
}
