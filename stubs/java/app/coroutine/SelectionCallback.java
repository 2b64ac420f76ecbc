// Stand-in for a Compose foundation text-field selection gesture lambda under an invented name: shape only.
package app.coroutine;

public class SelectionCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SelectionManager manager;
    public final int kind;

    public SelectionCallback(SelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
