// Stand-in for an R8-merged Function1 lambda group in the pointer package (kind 16 wraps a draw block): shape only.
package pointer;

public class DrawLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public DrawLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope) {
        if (captured instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) captured).invoke(scope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
