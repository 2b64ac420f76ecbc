// Stand-in for Compose Composer.Companion under an invented name: the shared Empty sentinel.
package q0;

public final class ComposerConstants {
    public static final Object EMPTY = ComposerCompanion.Empty;

    private ComposerConstants() {
    }
}
