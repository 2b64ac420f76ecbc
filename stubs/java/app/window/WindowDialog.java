// Stand-in for the Compose DialogWrapper (invented name): shape only.
package app.window;

public class WindowDialog extends android.app.Dialog {
    /** The dialog layout; dispose() = disposeComposition. */
    public static class Content {
        public void dispose() {
        }
    }

    public final Content content = new Content();

    public WindowDialog(android.content.Context context) {
        super(context);
    }
}
