/*
 * Drives overlay items from window-inset animations. onPrepare records, for each animation whose
 * type mask overlaps 519, which sides of the inset bounds differ between the start and end values.
 * onItemAdded and onItemRemoved keep a pending-animation count on every group, and a group's
 * onIdle runs when that count falls to zero. On each frame, onProgress turns the recorded sides
 * into per-side fractions. It then reveals, scales and positions every item bound to a changed
 * side. An animation must pass through onPrepare first, or onProgress ignores it.
 */
package app.tint;

import app.coroutine.ConfigHelper;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import graphics.Bounds;

import compat.AnimationInfo;
import compat.InsetsCallback;
import compat.InsetsCompat;

import holder.ViewHolder;

public final class OverlayCallback extends InsetsCallback {
    /**
     * Maps each animation to a bitmask of its changed sides (1 left, 2 top, 4 right, 8 bottom);
     * entries are added in onPrepare and removed in onItemRemoved.
     */
    public final HashMap changedFlags;
    public final OverlayController controller;

    public OverlayCallback(OverlayController overlayController) {
        super(0);
        this.changedFlags = new HashMap();
        this.controller = overlayController;
    }

    @Override
    public final void onItemAdded(AnimationInfo animationInfo) {
        ArrayList groups = this.controller.groups;
        // The same 519 type filter is used when counting up, when counting down and in onPrepare,
        // so increments and decrements stay paired.
        if ((animationInfo.impl.getTypeMask() & 519) != 0) {
            for (int i = groups.size() - 1; i >= 0; i--) {
                ((OverlayGroup) groups.get(i)).pendingCount++;
            }
        }
    }

    @Override
    public final void onItemRemoved(AnimationInfo animationInfo) {
        ArrayList groups = this.controller.groups;
        if ((animationInfo.impl.getTypeMask() & 519) != 0) {
            this.changedFlags.remove(animationInfo);
            for (int i = groups.size() - 1; i >= 0; i--) {
                OverlayGroup overlayGroup = (OverlayGroup) groups.get(i);
                int count = overlayGroup.pendingCount;
                boolean wasPending = count > 0;
                int remaining = count - 1;
                overlayGroup.pendingCount = remaining;
                // onIdle runs only on the step from 1 to 0; a count that was already 0 drops to -1
                // and nothing is called.
                if (wasPending && remaining == 0) {
                    overlayGroup.onIdle();
                }
            }
        }
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insetsCompat, List list) {
        ArrayList groups = this.controller.groups;
        // Every side starts at 1.0 and is overwritten only by an animation that recorded a change
        // on that side.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int changedMask = 0;
        // The loop runs from last to first, so when two animations changed the same side, the
        // first entry in the list writes last and wins.
        for (int i = list.size() - 1; i >= 0; i--) {
            AnimationInfo animationInfo = (AnimationInfo) list.get(i);
            Integer recorded = (Integer) this.changedFlags.get(animationInfo);
            // An animation with no recorded mask (one that skipped onPrepare or failed the type
            // filter) adds no fraction and no sides.
            if (recorded != null) {
                int sides = recorded.intValue();
                float fraction = animationInfo.impl.getFraction();
                if ((sides & 1) != 0) {
                    rectF.left = fraction;
                }
                if ((sides & 2) != 0) {
                    rectF.top = fraction;
                }
                if ((sides & 4) != 0) {
                    rectF.right = fraction;
                }
                if ((sides & 8) != 0) {
                    rectF.bottom = fraction;
                }
                changedMask |= sides;
            }
        }
        // The current insets for type masks 519 and 64 are merged through Bounds.of; each item's
        // progress is measured against these values.
        Bounds combined = Bounds.of(insetsCompat.impl.getInsets(519), insetsCompat.impl.getInsets(64));
        int groupIndex = groups.size() - 1;
        while (groupIndex >= 0) {
            OverlayGroup overlayGroup = (OverlayGroup) groups.get(groupIndex);
            Bounds bounds = overlayGroup.bounds;
            ArrayList items = overlayGroup.items;
            for (int itemIndex = items.size() - 1; itemIndex >= 0; itemIndex--) {
                OverlayItem overlayItem = (OverlayItem) items.get(itemIndex);
                int flags = overlayItem.flags;
                // Items that share no side with any changed side keep their state for this frame.
                if ((flags & changedMask) != 0) {
                    OverlayItemState overlayItemState = overlayItem.state;
                    // The shown flag makes the holder's view turn visible once, on the first frame
                    // that affects the item.
                    if (!overlayItemState.shown) {
                        overlayItemState.shown = true;
                        ViewHolder viewHolder = overlayItemState.holder;
                        if (viewHolder != null) {
                            ((View) viewHolder.view).setVisibility(View.VISIBLE);
                        }
                    }
                    // Only the single-side values 1, 2, 4 and 8 get a progress and a position; an
                    // item with flags 3 that overlaps the changed sides is revealed but not moved.
                    if (flags == 1) {
                        int left = bounds.left;
                        // Progress is the current inset divided by the group's inset on that side,
                        // so 60 over 120 gives 0.5. A group inset of 0 skips the division, but the
                        // position is still set.
                        if (left > 0) {
                            overlayItem.setProgress(((float) combined.left) / ((float) left));
                        }
                        overlayItem.setPosition(rectF.left);
                    } else if (flags == 2) {
                        int top = bounds.top;
                        if (top > 0) {
                            overlayItem.setProgress(((float) combined.top) / ((float) top));
                        }
                        overlayItem.setPosition(rectF.top);
                    } else if (flags == 4) {
                        int right = bounds.right;
                        if (right > 0) {
                            overlayItem.setProgress(((float) combined.right) / ((float) right));
                        }
                        overlayItem.setPosition(rectF.right);
                    } else if (flags == 8) {
                        int bottom = bounds.bottom;
                        if (bottom > 0) {
                            overlayItem.setProgress(((float) combined.bottom) / ((float) bottom));
                        }
                        overlayItem.setPosition(rectF.bottom);
                    }
                }
            }
            groupIndex--;
        }
        // The insets are returned unchanged; this callback only reads them.
        return insetsCompat;
    }

    @Override
    public final ConfigHelper onPrepare(AnimationInfo animationInfo, ConfigHelper configHelper) {
        if ((animationInfo.impl.getTypeMask() & 519) != 0) {
            Bounds secondary = (Bounds) configHelper.secondary;
            Bounds primary = (Bounds) configHelper.primary;
            int changed = 0;
            // Each side is compared on its own: if only bottom differs the mask is 8, and if left
            // and bottom differ it is 9. An animation that changes no side is stored with 0, which
            // matches no item.
            if (secondary.left != primary.left) {
                changed = 1;
            }
            if (secondary.top != primary.top) {
                changed |= 2;
            }
            if (secondary.right != primary.right) {
                changed |= 4;
            }
            if (secondary.bottom != primary.bottom) {
                changed |= 8;
            }
            this.changedFlags.put(animationInfo, Integer.valueOf(changed));
        }
        return configHelper;
    }
}
