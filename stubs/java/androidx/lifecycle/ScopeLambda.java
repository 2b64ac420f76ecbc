// Stand-in (shape only) for a Compose animation launch lambda that R8 placed in androidx.lifecycle under an invented name.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScopeLambda(Object first, Object second, Object third, Object fourth, Object continuation, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
