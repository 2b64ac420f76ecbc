// Stand-in for Compose foundation SizeKt under an invented readable name: forwards to t.v0.
package t;

public final class SizeKt {
    public static final h1.Modifier FILL_MAX_SIZE = (h1.Modifier) (Object) v0.b;

    private SizeKt() {
    }

    public static h1.Modifier fillMaxWidth(Object modifier) {
        return (h1.Modifier) v0.c(modifier, 1f);
    }

    public static h1.Modifier fillMaxHeight(Object modifier, float fraction) {
        return (h1.Modifier) v0.then(modifier, x_2.fill(0f, fraction));
    }
}
