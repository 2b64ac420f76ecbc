// Stand-in for Compose Composer.Companion (holder of Empty) under an invented name.
package q0;

public final class ComposerCompanion {
    public static final Empty Empty = q0.Empty.INSTANCE;

    private ComposerCompanion() {
    }
}
