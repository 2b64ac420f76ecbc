// Stand-in for an R8-merged lambda group in androidx.compose.ui.layout under an obfuscated name: kind 17 = align to start (offset 0).
package f2;

public class c0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
