package app.window;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import metrics.WindowMetricsSnapshot;

/**
 * Takes both bounds and density from WindowMetrics itself, not from resources.
 */
public final class CompatWindowMetrics implements DensityProvider, WindowMetricsProvider {
    public static final CompatWindowMetrics instance = new CompatWindowMetrics();
    public static final CompatWindowMetrics alternate = new CompatWindowMetrics();

    @Override // app.window.WindowMetricsProvider
    public WindowMetricsSnapshot computeMetrics(ContextWrapper contextWrapper, DensityProvider densityCompatHelper) {
        WindowMetrics currentWindowMetrics;
        WindowMetrics currentWindowMetrics2;
        // A context that is not a UI context falls back to the application context's
        // WindowManager.
        WindowManager windowManager = contextWrapper.isUiContext() ? contextWrapper.getSystemService(WindowManager.class) : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        currentWindowMetrics = windowManager.getCurrentWindowMetrics();
        Rect bounds = currentWindowMetrics.getBounds();
        // Density is read from a second getCurrentWindowMetrics call, so bounds and density can
        // come from two different snapshots.
        currentWindowMetrics2 = windowManager.getCurrentWindowMetrics();
        float density = currentWindowMetrics2.getDensity();
        return new WindowMetricsSnapshot(bounds, density);
    }

    @Override // app.window.DensityProvider
    public float getDensity(ContextWrapper context) {
        WindowMetrics currentWindowMetrics;
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        currentWindowMetrics = windowManager.getCurrentWindowMetrics();
        float density = currentWindowMetrics.getDensity();
        return density;
    }
}
