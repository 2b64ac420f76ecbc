// Stand-in (shape only) for androidx.core's system-bar monitor OnApplyWindowInsetsListener under an invented name.
package listener;

import android.view.View;
import android.view.WindowInsets;

public class ControllerListener implements View.OnApplyWindowInsetsListener {
    public final Object controller;

    public ControllerListener(Object controller) {
        this.controller = controller;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }
}
