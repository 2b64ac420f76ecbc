// Stand-in for a Compose animation-core lambda group (kind 15: the withFrameNanos frame callback) under an obfuscated name.
package m;

import kotlin.jvm.functions.Function1;

public class i1_2 implements Function1<Object, Object> {
    public final int kind;

    public i1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
