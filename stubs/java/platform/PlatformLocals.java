// Stand-in for the holder of LocalCursorBlinkEnabled and LocalWindowInfo (invented name): shape only.
package platform;

public final class PlatformLocals {
    public static final runtime.CompositionLocal CURSOR_BLINK = new runtime.CompositionLocal(context -> Boolean.TRUE);
    /**
     * Defaults to an always-focused window, whereas Compose's LocalWindowInfo throws when read
     * without a provider.
     */
    public static final runtime.CompositionLocal WINDOW_INFO = new runtime.CompositionLocal(context -> new WindowState());

    private PlatformLocals() {
    }
}
