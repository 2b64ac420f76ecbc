// Stand-in for Compose foundation PaddingKt/SpacerKt under an invented readable name: forwards to t.c_2.
package t;

public final class Spacing {
    private Spacing() {
    }

    public static h1.Modifier padding(Object modifier, int horizontal, int vertical) {
        return (h1.Modifier) c_2.k(modifier, horizontal, vertical);
    }

    public static h1.Modifier padding(Object modifier, int all) {
        return (h1.Modifier) c_2.j(modifier, all);
    }

    public static void spacer(Object modifier, q0.e0_2 composer) {
        c_2.c(modifier, composer);
    }
}
