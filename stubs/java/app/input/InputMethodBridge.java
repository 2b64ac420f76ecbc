// Stand-in for the InputMethodManager owner of Compose text input (invented name): shape only.
package app.input;

public class InputMethodBridge {
    public final android.view.View view;

    public InputMethodBridge(android.view.View view) {
        this.view = view;
    }
}
