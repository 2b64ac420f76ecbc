// Stand-in for the Compose shape outline (invented name): a ViewOutlineProvider built from a graphics.GraphicsShape.
package ui;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    private final graphics.GraphicsShape shape;

    public ShapeOutlineProvider(graphics.GraphicsShape shape) {
        this.shape = shape;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        GradientDrawable d = new GradientDrawable();
        if (shape != null) {
            shape.applyTo(d, view.getResources().getDisplayMetrics().density);
        }
        d.setBounds(0, 0, view.getWidth(), view.getHeight());
        d.getOutline(outline);
        outline.setAlpha(1f);
    }
}
