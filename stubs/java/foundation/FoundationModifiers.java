// Stand-in for Compose foundation background/clickable/verticalScroll under an invented readable name: forwards to o.m_2.
package foundation;

public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    public static ui.UiModifier background(Object modifier, long color, Object shape) {
        return (ui.UiModifier) o.m_2.d(modifier, color, shape);
    }

    public static ui.UiModifier clickable(Object modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return (ui.UiModifier) o.m_2.g(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static ui.UiModifier verticalScroll(Object modifier, Object state) {
        return (ui.UiModifier) o.m_2.n(modifier, state);
    }

    public static o.l1_2 rememberScroll(q0.e0_2 composer) {
        return o.m_2.k(composer);
    }
}
