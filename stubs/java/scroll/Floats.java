// Stand-in for a Compose foundation float helper under an invented name: shape only.
package scroll;

public final class Floats {
    private Floats() {
    }

    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
