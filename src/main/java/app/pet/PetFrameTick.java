package app.pet;

import android.os.SystemClock;
import android.view.View;

/**
 * The PetView frame tick: it advances the animation clock, lets cooldown and affection fade, eases
 * the head and body towards the gaze, and re-posts itself while the view is attached, shown and
 * its window visible.
 */
public final class PetFrameTick implements Runnable {
    public final PetView view;

    public PetFrameTick(PetView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        tick(view);
    }

    private static void tick(PetView view) {
        long now = SystemClock.uptimeMillis();
        // lastFrameTime 0 means a restart: the first frame after a pause advances nothing; a long
        // gap is capped at 0.1 s so the pose does not jump.
        float dt = view.lastFrameTime == 0L ? 0.0F : Math.min((now - view.lastFrameTime) / 1000.0F, 0.1F);
        // Stored before the updates below, so the next frame measures its gap from this one.
        view.lastFrameTime = now;
        view.animTime += dt;
        PetInteractionState state = view.interaction;
        // Cooldown is in seconds and stops at zero rather than going negative.
        state.cooldown = Math.max(0.0F, state.cooldown - dt);
        // Affection fades slowly once the stroking stops (about 12 s from full to none).
        if (!state.touchActive) state.affection = Math.max(0.0F, state.affection - dt * 0.08F);
        // Head yaw (degrees) and body tilt follow the gaze with a short easing.
        float ease = Math.min(1.0F, dt * 6.0F);
        // Example at 60 frames a second: dt is about 0.0167 and ease about 0.1, so with gazeX 1
        // the yaw moves a tenth of the way to 6 degrees each frame.
        state.headYaw += (state.gazeX * 6.0F - state.headYaw) * ease;
        state.bodyTilt += (state.gazeY * 4.0F - state.bodyTilt) * ease;
        // One breath every 3.2 s.
        state.bodyBreath = (float) Math.sin(view.animTime * 2.0 * Math.PI / 3.2);
        view.updateStatusText();
        view.invalidate();
        // Nothing else here re-posts, so the loop stops once any check fails and needs a restart
        // from outside.
        if (view.isAttachedToWindow() && view.isShown() && view.getWindowVisibility() == View.VISIBLE) {
            view.postOnAnimation(view.idleRunnable);
        }
    }
}
