// Stand-in for the legacy Compose text-input service's view owner (invented name): shape only.
package app.input;

public class InputHandler {
    public final android.view.View view;

    public InputHandler(android.view.View view) {
        this.view = view;
    }
}
