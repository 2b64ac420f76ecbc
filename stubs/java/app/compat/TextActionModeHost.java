// Stand-in for Compose UI's text-toolbar host (action mode + menu callback) under an invented name: shape only.
package app.compat;

import android.view.ActionMode;

public class TextActionModeHost {
    public app.menu.ActionCallback callback;
    public ActionMode actionMode;
}
