package app.pet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Tapping the pet row opens the pet sheet, where touching the pet's head changes what it says. */
@RunWith(RobolectricTestRunner.class)
public class PetSheetTest {
    @Test
    public void thePetSheetOpensReactsToAHeadTouchAndCloses() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.click("摸摸小白猫 · 点这里放大 →");
            assertTrue(app.shows("轻轻摸摸我的额头吧"));

            Dialog sheet = ShadowDialog.getLatestDialog();
            PetView pet = petView(sheet.getWindow().getDecorView());
            assertNotNull(pet);
            // The artwork is exactly the 512 x 512 square the pet keeps: it stays drawable.
            assertFalse(pet.getSourceBitmap().isRecycled());
            // Press on the head's centre (137, 122 in the pet's 320-unit square).
            float scale = Math.min(pet.getWidth(), pet.getHeight()) / 320f;
            float x = (pet.getWidth() - 320 * scale) / 2 + 137 * scale;
            float y = (pet.getHeight() - 320 * scale) / 2 + 122 * scale;
            long now = SystemClock.uptimeMillis();
            pet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            // Running the main looper lets the touch's reaction update the text before the check.
            ShadowLooper.idleMainLooper();
            assertTrue(app.shows("嗯，喜欢你摸我的头"));

            app.click("完成");
            assertFalse(sheet.isShowing());
        }
    }

    /**
     * Searches the view tree depth-first for the first PetView. Returns null if there is none.
     */
    private static PetView petView(View view) {
        if (view instanceof PetView) {
            return (PetView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PetView found = petView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
