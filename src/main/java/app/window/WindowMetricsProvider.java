/*
 * Builds a bounds and density snapshot for a given context.
 */
package app.window;

import android.content.ContextWrapper;

import metrics.WindowMetricsSnapshot;

public interface WindowMetricsProvider {
    WindowMetricsSnapshot computeMetrics(ContextWrapper contextWrapper, DensityProvider densityProvider);
}
