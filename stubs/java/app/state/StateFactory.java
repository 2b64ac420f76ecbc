// Stand-in for Compose derivedStateOf under an invented name: a value recomputed on each read.
package app.state;

public final class StateFactory {
    private StateFactory() {
    }

    public static ComputedValue derive(Object calc) {
        // Recomputes on every read; Compose caches until a read state changes.
        return () -> ((kotlin.jvm.functions.Function0<?>) calc).invoke();
    }
}
