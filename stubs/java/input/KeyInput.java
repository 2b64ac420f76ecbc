// Stand-in for androidx.compose.ui.input.key.KeyEvent (wraps android.view.KeyEvent; invented name): shape only.
package input;

public class KeyInput {
    public final android.view.KeyEvent nativeKeyEvent;

    public KeyInput(android.view.KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
