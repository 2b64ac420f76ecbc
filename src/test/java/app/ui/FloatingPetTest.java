package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

import app.account.AccountSettings;
import app.pet.PetView;
import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating desktop pet switch asks for the overlay permission; once granted it is saved on and the pet floats. */
@RunWith(RobolectricTestRunner.class)
public class FloatingPetTest {
    @Test
    public void switchAsksForTheOverlayPermissionThenShowsThePetOverOtherApps() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Overlays start disallowed, so turning the pet on must send the person to the system
            // overlay screen.
            ShadowSettings.setCanDrawOverlays(false);
            AccountSettings settings = app.viewModel().container.accountSettings;
            app.openSettings();

            app.switchOf("桌面悬浮").performClick();
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult request = shadowOf(app.activity).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
            // The request names this app's own package through a "package:" URI.
            assertEquals("package:" + app.activity.getPackageName(), request.intent.getDataString());
            // The setting stays off until the permission is granted.
            assertFalse(settings.overlayEnabled.getValue(AccountSettings.properties[7]));

            // The person allows the overlay on the system screen and comes back.
            ShadowSettings.setCanDrawOverlays(true);
            // The result code is CANCELED, yet the pet is turned on. The app goes by whether
            // overlays may now be drawn, not by the code.
            shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            ShadowLooper.idleMainLooper();

            assertTrue(settings.overlayEnabled.getValue(AccountSettings.properties[7]));
            assertTrue(app.switchOf("桌面悬浮").isChecked());
            // Exactly one overlay window holds the pet, so it is not added twice.
            assertEquals(1, petWindows(app));

            app.switchOf("桌面悬浮").performClick();
            ShadowLooper.idleMainLooper();
            // Switching off both saves the setting as off and removes the overlay window.
            assertFalse(settings.overlayEnabled.getValue(AccountSettings.properties[7]));
            assertEquals(0, petWindows(app));
        }
    }

    /** The overlay windows holding a PetView that the WindowManager has. */
    private static long petWindows(AppDriver app) {
        WindowManager windows = app.activity.getApplicationContext().getSystemService(WindowManager.class);
        // Only PetViews in TYPE_APPLICATION_OVERLAY windows count, so a pet inside the app's own
        // windows is left out.
        return ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().stream()
                .filter(view -> view instanceof PetView && ((WindowManager.LayoutParams) view.getLayoutParams()).type
                        == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                .count();
    }
}
