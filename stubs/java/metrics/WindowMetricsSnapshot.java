// Stand-in (shape only) for androidx.window.layout.WindowMetrics(bounds, density) under an invented name.
package metrics;

import android.graphics.Rect;

public class WindowMetricsSnapshot {
    public final Rect bounds;
    public final float density;

    public WindowMetricsSnapshot(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
