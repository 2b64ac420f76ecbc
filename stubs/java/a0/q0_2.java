// Stand-in for an R8 suspend-lambda group of Compose foundation text under an obfuscated name: shape only.
package a0;

public class q0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public q0_2(Object captured, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /** (scope, continuation) -> result: nothing to do. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
