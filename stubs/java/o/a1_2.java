// Stand-in for an R8 lambda group of Compose foundation (a gesture predicate) under an obfuscated name: shape only.
package o;

public class a1_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public a1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        return Boolean.TRUE;
    }
}
