// Stand-in (shape only) for androidx.window's activity-bounds helper interface under an invented name.
package app.window;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityBoundsProvider {
    Rect getActivityBounds(Activity activity);
}
