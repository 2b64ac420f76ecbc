// Stand-in for androidx.compose.ui.platform.WindowInfo (invented name): shape only.
package platform;

public class WindowState {
    /** isWindowFocused as a State. */
    public final state.State focused = () -> Boolean.TRUE;
}
