// Stand-in for a Compose foundation default constant (MultiHolder kind 19) under an invented name: shape only.
package defaults;

public final class Defaults {
    public static final float DEFAULT = 0.015f;

    private Defaults() {
    }
}
