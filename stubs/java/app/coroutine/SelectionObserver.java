// Stand-in for a Compose foundation text-field selection drag observer lambda under an invented name: shape only.
package app.coroutine;

public class SelectionObserver implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final SelectionManager manager;

    public SelectionObserver(int kind, SelectionManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
