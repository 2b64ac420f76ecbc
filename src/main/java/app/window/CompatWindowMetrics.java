/*
 * Reads window bounds and density from the platform's current window metrics through
 * WindowManager, returning them as a snapshot or as density alone. Its two shared instances hold
 * no state.
 */
package app.window;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import metrics.WindowMetricsSnapshot;

public final class CompatWindowMetrics implements DensityProvider, WindowMetricsProvider {
    public static final CompatWindowMetrics instance = new CompatWindowMetrics();
    public static final CompatWindowMetrics alternate = new CompatWindowMetrics();

    @Override // app.window.WindowMetricsProvider
    public WindowMetricsSnapshot computeMetrics(ContextWrapper contextWrapper, DensityProvider densityProvider) {
        // A UI context supplies its own WindowManager; any other falls back to the application
        // context's.
        WindowManager windowManager = contextWrapper.isUiContext() ? contextWrapper.getSystemService(WindowManager.class) : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetricsSnapshot(bounds, density);
    }

    @Override // app.window.DensityProvider
    public float getDensity(ContextWrapper context) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // Unlike computeMetrics, this always uses the given context's WindowManager.
        return windowManager.getCurrentWindowMetrics().getDensity();
    }
}
