// Stand-in for Compose Composer.Companion under an invented name: the shared Empty sentinel.
package runtime;

public final class Composers {
    public static final EmptyMarker EMPTY = q0.ComposerCompanion.Empty;

    private Composers() {
    }
}
