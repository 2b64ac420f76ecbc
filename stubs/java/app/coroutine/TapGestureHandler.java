// Stand-in for the Compose foundation text-field tap gesture suspend lambda under an invented name: shape only.
package app.coroutine;

public class TapGestureHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SelectionManager manager;
    public final int kind;

    public TapGestureHandler(SelectionManager manager, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** (pointer scope, continuation): nothing to do. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
