/*
 * Reports window bounds from WindowManager's current window metrics, either in a snapshot paired
 * with a density or as an activity's bounds alone. Its two shared instances hold no state.
 */
package app.window;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import metrics.WindowMetricsSnapshot;

public final class ModernWindowMetrics implements ActivityBoundsProvider, WindowMetricsProvider {
    public static final ModernWindowMetrics instance = new ModernWindowMetrics();
    public static final ModernWindowMetrics alternate = new ModernWindowMetrics();

    @Override // app.window.WindowMetricsProvider
    public WindowMetricsSnapshot computeMetrics(ContextWrapper contextWrapper, DensityProvider densityProvider) {
        WindowManager wm = contextWrapper.getSystemService(WindowManager.class);
        // Density comes from the context's resource display metrics, not from the window metrics.
        float density = contextWrapper.getResources().getDisplayMetrics().density;
        Rect bounds = wm.getCurrentWindowMetrics().getBounds();
        return new WindowMetricsSnapshot(bounds, density);
    }

    @Override // app.window.ActivityBoundsProvider
    public Rect getActivityBounds(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
