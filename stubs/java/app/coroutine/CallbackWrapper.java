// Stand-in for a Compose foundation lambda that forwards to a wrapped callback, under an invented name: shape only.
package app.coroutine;

public class CallbackWrapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object callback;

    public CallbackWrapper(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
