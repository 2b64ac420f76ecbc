// Stand-in for Compose Composer.Companion under an invented name: the shared Empty sentinel.
package runtime;

public final class ComposerEmpty {
    public static final Object MARKER = q0.ComposerCompanion.Empty;

    private ComposerEmpty() {
    }
}
