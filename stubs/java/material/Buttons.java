// Stand-in for Compose material3 Button/TextButton under an invented readable name: forwards to n0.g1_2.
package material;

public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, q0.e0_2 composer, int changed, int mask) {
        n0.g1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                mask);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, q0.e0_2 composer, int changed, int mask) {
        n0.g1_2.d(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
}
