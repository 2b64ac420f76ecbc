// Stand-in for Compose UI's text-toolbar action-mode callback under an invented name: shape only.
package app.menu;

public class ActionCallback {
    public app.registry.Callback onDismiss;

    public void reset() {
    }
}
