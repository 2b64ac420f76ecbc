// Stand-in for Compose Composer.Companion under an invented name: the shared Empty sentinel.
package q0;

public final class SentinelHolder {
    public static final Sentinel Empty = ComposerCompanion.Empty;

    private SentinelHolder() {
    }
}
