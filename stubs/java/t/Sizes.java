// Stand-in for Compose foundation SizeKt under an invented readable name: forwards to t.v0.
package t;

public final class Sizes {
    public static final h1.Modifier fillMaxSize = (h1.Modifier) (Object) v0.b;

    private Sizes() {
    }

    public static h1.Modifier size(Object modifier, int dp) {
        return (h1.Modifier) v0.h(modifier, dp);
    }
}
