package app.coroutine;

import q0.u0_2;

/** onValueChange of a settings field remembered once per slot: same work as StateSetter. */
public final class StateUpdater extends StateSetter {
    public StateUpdater(u0_2 state) {
        super(state);
    }
}
