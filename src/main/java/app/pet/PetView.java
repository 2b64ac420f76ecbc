/*
 * Shows a cat image as a deformable mesh and turns touch, hover and click input into petting
 * state, status text and haptic ticks. A 512-pixel square from the asset is drawn through
 * PetMeshGrid, each vertex moved per frame by blink, affection, head yaw, body tilt, breath, tail
 * and paw values, then scaled into a 320-unit square that onSizeChanged fits and centers in the
 * view. Touch and hover coordinates are mapped back into that space before reaching
 * PetInteractionState. A PetFrameTick is posted only while the view is attached and visible, and
 * removed when it is hidden or detached.
 */
package app.pet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import functions.Callback;

import io.CloseHelper;

import java.io.IOException;
import java.io.InputStream;

import math.MathHelper;

public final class PetView extends View {
    public final PetInteractionState interaction;
    public final Paint paint;
    public Callback statusListener;
    public final Bitmap sourceBitmap;
    public final PetMeshGrid mesh;
    /**
     * Interleaved x,y pairs for the 9409 mesh vertices, rewritten on every draw.
     */
    public final float[] vertices;
    public final Path heartPath;
    /**
     * Together with the offsets, maps the 320-unit drawing space to view pixels; input goes back
     * through (raw - offset) / scale.
     */
    public float scale;
    public float offsetX;
    public float offsetY;
    public float animTime;
    public long lastFrameTime;
    /**
     * -1 means no pointer is tracked; ACTION_UP relies on this to reject taps after a reset.
     */
    public int activePointerId;
    public boolean tapCandidate;
    public boolean moved;
    /**
     * Shared by stroke and click feedback so ticks come at most once per 600 ms across both.
     */
    public long lastHapticTime;
    /**
     * Stroke count already answered with a tick; a differing strokeCount triggers the next one.
     */
    public int lastStroke;
    public String statusText;
    public final PetFrameTick idleRunnable;

    public PetView(Context context) {
        super(context);
        PetInteractionState interaction = new PetInteractionState();
        interaction.lastTouchX = 160.0F;
        interaction.lastTouchY = 130.0F;
        this.interaction = interaction;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.heartPath = new Path();
        InputStream input;
        try {
            input = context.getAssets().open("pet_idle.png");
        } catch (IOException exception) {
            // The IOException is rethrown unchanged even though the constructor declares no
            // checked exceptions.
            throw sneakyThrow(exception);
        }
        Bitmap square = null;
        try {
            Bitmap source = BitmapFactory.decodeStream(input);
            if (source == null) throw new IllegalStateException("Cannot decode Windows white cat");
            try {
                // The decoded image must be at least 512x512, or createBitmap throws; only the
                // top-left square is kept. At exactly 512x512 createBitmap returns the source itself,
                // which is then kept rather than recycled.
                square = Bitmap.createBitmap(source, 0, 0, 512, 512);
            } finally {
                // Recycle only when a separate copy was made; otherwise the kept bitmap itself
                // would be freed.
                if (square != source) source.recycle();
            }
        } catch (Throwable throwable) {
            // On any failure the stream is closed with that failure passed along, then the failure
            // propagates.
            CloseHelper.closeFinally(input, throwable);
            throw throwable;
        }
        CloseHelper.closeFinally(input, null);
        this.sourceBitmap = square;
        this.mesh = new PetMeshGrid();
        // 9409 vertices times two coordinates, the size drawBitmapMesh needs for a 96 by 96 mesh.
        this.vertices = new float[18818];
        this.scale = 1.0F;
        this.activePointerId = -1;
        this.statusText = "";
        this.idleRunnable = new PetFrameTick(this);
        setClickable(true);
        setFocusable(true);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        setContentDescription("写实小白猫，蓝眼睛。轻轻滑动额头可以抚摸，双击也可以摸摸。");
    }

    public final PetInteractionState getInteraction() { return interaction; }
    public final Callback getOnStatusChanged() { return statusListener; }
    public final Bitmap getSourceBitmap() { return sourceBitmap; }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartIdleAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        resetInteraction();
        removeCallbacks(idleRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        float time = animTime;
        PetMeshGrid grid = mesh;
        PetInteractionState state = interaction;
        // periodic blink pulse near the end of each 4.7 second cycle
        float phase = time % 4.7F;
        // In the last 0.22 s of each cycle a half sine rises from 0 to 1 and back; phase 4.59
        // gives sin(pi/2) = 1.
        float blink = phase > 4.48F ? MathHelper.clamp((float) Math.sin((phase - 4.48F) / 0.22F * Math.PI), 0.0F, 1.0F) : 0.0F;
        // The stronger of affection and blink drives the ear lift; affection 1 gives 0.94.
        float blend = Math.max(state.affection * 0.94F, blink);
        // Degrees to radians; the rotation below pivots at (219, 282) in mesh space.
        double angle = (state.headYaw * 1.5F + state.bodyBreath * 0.6F) * 0.017453292F;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float pawSwing = (float) Math.sin(time * 2.2F) * 0.9F;
        // Higher affection makes the tail wave faster and wider: 0.6 units at 1.7 rad/s at
        // affection 0, 5.6 units at 3.9 rad/s at affection 1.
        float tailWave = (float) Math.sin((state.affection * 2.2F + 1.7F) * time);
        float tailSwing = (state.affection * 5.0F + 0.6F) * tailWave;
        for (int index = 0; index < 9409; index++) {
            float baseX = grid.gridX[index];
            float baseY = grid.gridY[index];
            float earLift = grid.offsetYWeights[index] * blend;
            float ear = grid.earMask[index];
            float yawShift = state.headYaw * 2.0F;
            float headWeight = 1.0F - blend;
            float y = state.bodyTilt * 1.5F * ear * headWeight + (baseY - earLift * ear);
            float affection = state.affection;
            float x = grid.sideWeight[index] * affection * 3.0F + (yawShift * ear * headWeight + baseX);
            float dx = x - 219.0F;
            float dy = y - 282.0F;
            float upper = grid.upperMask[index];
            float finalX = grid.tailMask[index] * tailSwing + ((dx * cos + 219.0F - dy * sin + yawShift - x) * upper + x);
            // upperMask limits rotation and lift to the upper body; paws then swing opposite to
            // the tail rhythm.
            float finalY = (dy * cos + (dx * sin + 282.0F) - affection * 3.0F - y) * upper + y - grid.pawMask[index] * pawSwing;
            int vertex = index * 2;
            // 0.625 is 320 / 512, shrinking mesh coordinates into the 320-unit square the canvas
            // transform maps to pixels.
            vertices[vertex] = finalX * 0.625F;
            vertices[vertex + 1] = finalY * 0.625F;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawBitmapMesh(sourceBitmap, 96, 96, vertices, 0, null, 0, paint);
        if (interaction.affection > 0.65F) {
            // Two hearts at x = 80 and x = 206, half a cycle apart, each rising 35 units and
            // fading over about 2.86 s; alpha at affection 1 and progress 0 is 170.
            for (int i = 0; i < 2; i++) {
                float cycle = 0.5F * i;
                float progress = (animTime * 0.35F + cycle) % 1.0F;
                float heartX = 80.0F + i * 126.0F;
                float heartY = 105.0F - 35.0F * progress;
                int alpha = (int) ((1.0F - progress) * interaction.affection * 170.0F);
                int color = Color.argb(alpha, 233, 163, 188);
                Path heart = heartPath;
                heart.reset();
                heart.moveTo(heartX, heartY + 4.0F);
                heart.cubicTo(heartX - 8.0F, heartY - 1.2F, heartX - 4.0F, heartY - 6.4F, heartX, heartY - 2.0F);
                heart.cubicTo(heartX + 4.0F, heartY - 6.4F, heartX + 8.0F, heartY - 1.2F, heartX, heartY + 4.0F);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawPath(heart, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        // Input is ignored while scale is not positive, since coordinates could not be mapped into
        // the drawing space.
        if (scale > 0.0F) {
            // Clears gaze and touch like resetInteraction, but leaves the tracked pointer and
            // parent alone.
            if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                interaction.touchActive = false;
                interaction.inHead = false;
                interaction.strokeDistance = 0.0F;
                interaction.gazeX = 0.0F;
                interaction.gazeY = 0.0F;
            } else {
                float x = (event.getX() - offsetX) / scale;
                float y = (event.getY() - offsetY) / scale;
                interaction.updateGaze(x, y);
            }
        }
        return super.onHoverEvent(event);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // A 1080 by 1920 view gives scale 3.375, offsetX 0 and offsetY 420.
        float fittedScale = Math.min(width, height) / 320.0F;
        scale = fittedScale;
        offsetX = (width - 320.0F * fittedScale) / 2.0F;
        offsetY = (height - 320.0F * fittedScale) / 2.0F;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (scale <= 0.0F) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                float startX = (event.getX() - offsetX) / scale;
                float startY = (event.getY() - offsetY) / scale;
                interaction.touchActive = true;
                interaction.strokeDistance = 0.0F;
                interaction.lastTouchX = startX;
                interaction.lastTouchY = startY;
                interaction.lastTouchTime = event.getEventTime();
                interaction.updateGaze(startX, startY);
                interaction.inHead = PetInteractionState.isInsideHead(startX, startY);
                // A tap can only begin inside the head ellipse.
                tapCandidate = interaction.inHead;
                moved = false;
                ViewParent parent = getParent();
                // Keeps a scrolling parent from taking the gesture mid-stroke; resetInteraction
                // releases it.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                // The tracked pointer is gone from this event, so the gesture ends.
                if (index < 0) {
                    resetInteraction();
                    return true;
                }
                // Batched samples are fed oldest first before the current one, so speed and
                // distance are measured piece by piece rather than as one jump.
                for (int sample = 0; sample < event.getHistorySize(); sample++) {
                    interaction.trackStroke((event.getHistoricalX(index, sample) - offsetX) / scale, (event.getHistoricalY(index, sample) - offsetY) / scale, event.getHistoricalEventTime(sample));
                }
                interaction.trackStroke((event.getX(index) - offsetX) / scale, (event.getY(index) - offsetY) / scale, event.getEventTime());
                // Any move event rules out a tap.
                moved = true;
                if (interaction.strokeCount != lastStroke) {
                    lastStroke = interaction.strokeCount;
                    long now = SystemClock.uptimeMillis();
                    // A completed stroke ticks only if 600 ms have passed since the last tick.
                    if (now - lastHapticTime >= 600L) {
                        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                        lastHapticTime = now;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                // Only lifting the tracked pointer ends the interaction; other pointers are
                // ignored.
                if (event.getPointerId(event.getActionIndex()) == activePointerId) resetInteraction();
                break;
            case MotionEvent.ACTION_UP:
                // Read before resetInteraction, which clears activePointerId.
                boolean tapped = tapCandidate && !moved && activePointerId != -1;
                resetInteraction();
                if (tapped) performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                resetInteraction();
                break;
            default:
                // Other actions return without refreshing status or redrawing.
                return true;
        }
        updateStatusText();
        invalidate();
        return true;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also accounts for ancestors' visibility.
        if (isShown()) restartIdleAnimation();
        else {
            resetInteraction();
            removeCallbacks(idleRunnable);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) restartIdleAnimation();
        else {
            resetInteraction();
            removeCallbacks(idleRunnable);
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // Each click adds 0.2 affection capped at 1; from 0.55 it reaches 0.75, past the 0.65
        // heart threshold.
        interaction.affection = Math.min(1.0F, interaction.affection + 0.2F);
        interaction.cooldown = 0.7F;
        long now = SystemClock.uptimeMillis();
        if (now - lastHapticTime >= 600L) {
            performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            lastHapticTime = now;
        }
        updateStatusText();
        invalidate();
        return true;
    }

    public final void setOnStatusChanged(Callback listener) { statusListener = listener; }

    public final void resetInteraction() {
        activePointerId = -1;
        interaction.touchActive = false;
        interaction.inHead = false;
        interaction.strokeDistance = 0.0F;
        interaction.gazeX = 0.0F;
        interaction.gazeY = 0.0F;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
    }

    public final void updateStatusText() {
        String text;
        // Checked in priority order: high affection, then head contact or click cooldown, then
        // moderate affection, then the default.
        if (interaction.affection > 0.65F) text = "好舒服，再摸摸～";
        else if (interaction.inHead || interaction.cooldown > 0.0F) text = "嗯，喜欢你摸我的头";
        else if (interaction.affection > 0.15F) text = "还想再靠近你一点";
        else text = "轻轻摸摸我的额头吧";
        // The listener fires only on a change, so repeated calls with the same state stay silent.
        if (!text.equals(statusText)) {
            statusText = text;
            Callback listener = statusListener;
            if (listener != null) listener.invoke(text);
        }
    }

    public final void restartIdleAnimation() {
        // Removing first leaves at most one pending tick; lastFrameTime is cleared before it is
        // posted again.
        removeCallbacks(idleRunnable);
        lastFrameTime = 0L;
        // All three conditions must hold, so any of the attach and visibility callbacks may call
        // this safely.
        if (isAttachedToWindow() && isShown() && getWindowVisibility() == View.VISIBLE) post(idleRunnable);
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared; the return type is never
        // produced and only lets callers write throw so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
