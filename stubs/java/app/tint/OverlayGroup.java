// Stand-in (shape only) for androidx.core's ProtectionGroup (system-bar insets) under an invented name.
package app.tint;

import graphics.Bounds;

import java.util.ArrayList;

public class OverlayGroup {
    public int pendingCount;
    public final ArrayList items = new ArrayList();
    public Bounds bounds = Bounds.ZERO;

    public void onIdle() {
    }

    public void updateBackgroundColor(int color) {
    }
}
