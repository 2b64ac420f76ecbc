/*
 * Holds touch and gaze state for petting a pet drawn in a 320-unit space, with the head modeled as
 * an ellipse. Each touch sample goes through trackStroke, which updates gaze first. It raises
 * affection and counts strokes only for slow movement between two consecutive samples that both
 * lie inside the head while touch is active.
 */
package app.pet;

import math.MathHelper;

public final class PetInteractionState {
    public boolean inHead;
    public boolean touchActive;
    public int strokeCount;
    public float affection;
    public float gazeX;
    public float gazeY;
    public float cooldown;
    public float headYaw;
    public float bodyTilt;
    public float bodyBreath;
    public float lastTouchX;
    public float lastTouchY;
    public float strokeDistance;
    public long lastTouchTime;

    /**
     * Ellipse centered at (137, 122) with radii 55 and 54, boundary included: (192, 122) gives 1.0
     * <= 1.
     */
    public static boolean isInsideHead(float x, float y) {
        float nx = (x - 137.0F) / 55.0F;
        float ny = (y - 122.0F) / 54.0F;
        return nx * nx + ny * ny <= 1.0F;
    }

    public final void updateGaze(float x, float y) {
        // Offset from the head center in units of 85, passed to clamp with bounds -1 and 1; x =
        // 222 gives exactly 1.
        gazeX = MathHelper.clamp((x - 137.0F) / 85.0F, -1.0F, 1.0F);
        gazeY = MathHelper.clamp((y - 122.0F) / 85.0F, -1.0F, 1.0F);
    }

    public final void trackStroke(float x, float y, long time) {
        updateGaze(x, y);
        boolean inside = touchActive && isInsideHead(x, y);
        if (inside && inHead) {
            float distance = (float) Math.hypot(x - lastTouchX, y - lastTouchY);
            long safeDuration = time - lastTouchTime;
            // A one-millisecond floor keeps the speed division finite when two samples share a
            // timestamp.
            if (safeDuration < 1) safeDuration = 1;
            float speed = distance / (safeDuration / 1000.0F);
            // samples moving at 1800 units per second or faster are not counted
            if (speed < 1800.0F) {
                // 420 units of slow stroking take affection from 0 to its cap of 1.
                affection = Math.min(1.0F, affection + distance / 420.0F);
                strokeDistance += distance;
                // Each 120 units of accumulated distance counts one stroke and the remainder
                // carries over: 300 units give two strokes with 60 left.
                while (strokeDistance >= 120.0F) {
                    strokeCount++;
                    strokeDistance -= 120.0F;
                }
            }
        }
        // Leaving the head drops any partial stroke; the last position and time are stored in
        // every case so the next sample measures from here.
        if (!inside) strokeDistance = 0.0F;
        inHead = inside;
        lastTouchX = x;
        lastTouchY = y;
        lastTouchTime = time;
    }
}
