package app.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.pet.PetView;

/** The floating desktop pet: the PetView in a small overlay window over other apps, one at most. */
public final class FloatingPetWindow {
    public final Context context;
    public PetView view;

    public FloatingPetWindow(Context context) {
        // The application context outlives any activity, so the overlay keeps none alive.
        this.context = context.getApplicationContext();
    }

    public void show() {
        // A second show does nothing, keeping one window at most.
        if (view != null) return;
        // 120 dp in pixels; a density of 2.0 gives 240.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        view = new PetView(context);
        context.getSystemService(WindowManager.class).addView(view, params);
    }

    public void hide() {
        if (view == null) return;
        context.getSystemService(WindowManager.class).removeView(view);
        // Cleared so a later show can add the window again.
        view = null;
    }
}
