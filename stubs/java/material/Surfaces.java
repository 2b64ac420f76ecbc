// Stand-in for R8-merged Compose material3 TextButton + SwitchDefaults.colors under an invented readable name.
package material;

public final class Surfaces {
    private Surfaces() {
    }

    public static void show(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, q0.e0_2 composer, int changed, int mask) {
        n0.g1_2.d(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    public static ButtonPalette colors(long checkedThumb, long checkedTrack, q0.e0_2 composer) {
        return new ButtonPalette(checkedThumb, checkedTrack);
    }
}
