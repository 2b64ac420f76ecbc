// Stand-in for the Compose PopupLayout (invented name): shape only.
package app.window;

public class PopupView extends android.view.View {
    public final android.view.WindowManager windowManager;

    public PopupView(android.content.Context context) {
        super(context);
        this.windowManager = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
    }

    public void disposeComposition() {
    }
}
