package app.coroutine;

import kotlin.Unit;
import q0.u0_2;
import r5.c_2;

/** onValueChange of a settings text field: writes the new value into the field's state. */
public class StateSetter implements c_2 {
    private final u0_2 state;
    private final int kind;

    public StateSetter(u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
