/*
 * Keeps an OverlayController's cached background color in step with the parent view group. On each
 * configuration change it reads the parent's background color. When that color differs from the
 * controller's copy, it stores the new color and passes it to every overlay group, last to first.
 */
package app.tint;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundView extends View {
    public final OverlayController controller;
    public final ViewGroup parent;

    public BackgroundView(OverlayController overlayController, Context context, ViewGroup parent) {
        super(context);
        this.controller = overlayController;
        this.parent = parent;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        int backgroundColor;
        Drawable background = this.parent.getBackground();
        // A background that is not a ColorDrawable (an image, a gradient or none) counts as color
        // 0, the same rule OverlayController uses for its starting value.
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        } else {
            backgroundColor = 0;
        }
        OverlayController overlayController = this.controller;
        // Equal colors skip the group loop, so configuration changes that leave the background
        // alone trigger no group updates.
        if (overlayController.backgroundColor != backgroundColor) {
            overlayController.backgroundColor = backgroundColor;
            for (int i = overlayController.groups.size() - 1; i >= 0; i--) {
                ((OverlayGroup) overlayController.groups.get(i)).updateBackgroundColor(backgroundColor);
            }
        }
    }
}
