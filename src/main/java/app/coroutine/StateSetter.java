package app.coroutine;

import kotlin.Unit;
import q0.u0_2;
import r5.c_2;

/** onValueChange of a settings text field: writes the new value into the field's state. */
public class StateSetter implements c_2 {
    private final u0_2 state;

    public StateSetter(u0_2 state) {
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
