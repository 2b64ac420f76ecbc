// Stand-in for an R8-merged androidx.activity result-registry lambda (kind 6: a fresh random request code) under an invented name.
package app.coroutine;

import kotlin.jvm.functions.Function0;

public final class SeedLambda implements Function0<Object>, ValueProvider {
    public final int kind;

    public SeedLambda(int kind) {
        this.kind = kind;
    }

    /** A random request code at or above 0x10000, so it stays clear of codes callers pick by hand. */
    @Override
    public Object invoke() {
        return kotlin.random.Random.Default.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }

    @Override
    public Object provide() {
        return invoke();
    }
}
