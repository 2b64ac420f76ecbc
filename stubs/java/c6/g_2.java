// Stand-in (shape only) for an R8-merged Compose foundation gesture lambda under an obfuscated name (selection start callback).
package c6;

public class g_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object callback;

    public g_2(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
