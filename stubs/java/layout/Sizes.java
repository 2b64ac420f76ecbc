// Stand-in for Compose foundation SizeKt under an invented readable name: forwards to t.v0.
package layout;

public final class Sizes {
    private Sizes() {
    }

    public static ui.UiModifier height(Object modifier, float dp) {
        return (ui.UiModifier) t.v0.d(modifier, dp);
    }

    public static ui.UiModifier fillWidth(Object modifier, float fraction) {
        return (ui.UiModifier) t.v0.c(modifier, fraction);
    }

    public static ui.UiModifier heightRange(Object modifier, int min, int max) {
        return (ui.UiModifier) t.v0.then(modifier, t.x_2.heightIn(min, max));
    }
}
