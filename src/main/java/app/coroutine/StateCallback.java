package app.coroutine;

import app.pet.PetView;
import kotlin.Unit;
import q0.u0_2;
import r5.c_2;

/** AndroidView update of the pet view: its status text goes into textState. */
public final class StateCallback implements c_2 {
    private final u0_2 textState;
    private final int kind;

    public StateCallback(u0_2 textState, int kind) {
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public final Object g(Object view) {
        ((PetView) view).statusListener = new StateSetter(textState, kind);
        return Unit.INSTANCE;
    }
}
