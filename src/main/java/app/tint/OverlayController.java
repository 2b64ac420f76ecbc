/*
 * Sets up the tint overlay for a view group. It caches the group's solid background color (0 if
 * there is none) and inserts a BackgroundView at child index 0, marked as not drawing. It then
 * attaches a ControllerListener and an OverlayCallback to that view. groups holds the OverlayGroup
 * list that both the callback and the view walk.
 */
package app.tint;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import listener.ControllerListener;

import java.util.ArrayList;

import graphics.Bounds;

import compat.AnimationHelper;
import compat.ViewHelper;

public final class OverlayController {
    public Bounds baseBounds;
    /**
     * baseBounds and bounds both start as Bounds.ZERO.
     */
    public Bounds bounds = (this.baseBounds = Bounds.ZERO);
    public int backgroundColor;
    public final ArrayList groups = new ArrayList();
    public final BackgroundView view;

    public OverlayController(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.view = new BackgroundView(this, viewGroup.getContext(), viewGroup);
        this.view.setWillNotDraw(true);
        ControllerListener controllerListener = new ControllerListener(this);
        int sdkLevel = AnimationHelper.sdkLevel;
        ViewHelper.setInsetsListener(this.view, controllerListener);
        AnimationHelper.setAnimationCallback(this.view, new OverlayCallback(this));
        // Index 0 places the view below all existing children of the group.
        viewGroup.addView(this.view, 0);
    }
}
