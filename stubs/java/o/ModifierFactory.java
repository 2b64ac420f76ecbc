// Stand-in for Compose foundation background/clickable under an invented readable name: forwards to o.m_2.
package o;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static h1.Modifier background(Object modifier, long color, Object shape) {
        return (h1.Modifier) m_2.d(modifier, color, shape);
    }

    public static h1.Modifier clickable(Object modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return (h1.Modifier) m_2.g(modifier, enabled, onClickLabel, onClick, mask);
    }
}
