// Stand-in for an R8 lambda group of Compose foundation (kind 6 = the no-op click) under an invented name.
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClickAction implements Function0<Unit> {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
