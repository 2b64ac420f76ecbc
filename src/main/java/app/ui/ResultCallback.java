package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 20: the answer to the startup permission request needs no handling. */
public final class ResultCallback implements Function1<Object, Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // The answer is ignored whether granted or denied.
        return Unit.INSTANCE;
    }
}
