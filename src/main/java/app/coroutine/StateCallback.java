package app.coroutine;

import app.pet.PetView;
import kotlin.Unit;
import q0.u0_2;
import r5.c_2;

/** AndroidView update of the pet view: its status text goes into textState. */
public final class StateCallback implements c_2 {
    private final u0_2 textState;

    public StateCallback(u0_2 textState) {
        this.textState = textState;
    }

    @Override
    public final Object g(Object view) {
        ((PetView) view).statusListener = new StateSetter(textState);
        return Unit.INSTANCE;
    }
}
