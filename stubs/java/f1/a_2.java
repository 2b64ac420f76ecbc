// Stand-in for a Compose snapshots-package lambda group (kind 1: wraps a frame callback) under an obfuscated name: shape only, forwards the frame time.
package f1;

import kotlin.jvm.functions.Function1;

public class a_2 implements Function1<Object, Object> {
    public final Object onFrame;
    public final int kind;

    public a_2(Object onFrame, int kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object frameTimeNanos) {
        return ((Function1<Object, Object>) onFrame).invoke(frameTimeNanos);
    }
}
