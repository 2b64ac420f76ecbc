// Stand-in for Compose foundation PaddingKt/SpacerKt under an invented readable name: forwards to t.c_2.
package layout;

public final class Spacing {
    private Spacing() {
    }

    public static void spacer(Object modifier, q0.e0_2 composer) {
        t.c_2.c(modifier, composer);
    }

    public static ui.UiModifier padding(Object modifier, int all) {
        return (ui.UiModifier) t.c_2.j(modifier, all);
    }

    public static ui.UiModifier paddingWithDefaults(Object modifier, float start, int top, float endOrBottom, int mask) {
        return (ui.UiModifier) t.c_2.n(modifier, start, top, endOrBottom, mask);
    }
}
