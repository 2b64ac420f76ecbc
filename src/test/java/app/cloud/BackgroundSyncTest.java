package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.account.Episode;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J11, J12 in the background: signed in and online, the sync loop pushes a memory file changed on the phone, and shows
 * a cloud notification event as an Android notification kept as a turn, with no press of "立即同步".
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {
    @Test
    public void changedFileReachesTheServerAndCloudNotificationIsShownWithoutSyncNow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (AppDriver app = new AppDriver()) {
            AppDriver.networkUp();
            app.signIn("ann", "secret-pass");
            File memory = new File(app.viewModel().container.cloudSync.getDataDir(), "memory.md");
            Files.write(memory.toPath(), "主人喜欢猫".getBytes(StandardCharsets.UTF_8));
            app.server.sync.addEvent("ann", "cloud.notification", new JSONObject().put("text", "该喝水啦"));

            NotificationManager manager = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            app.waitFor(() -> "主人喜欢猫".equals(app.server.sync.file("ann", "memory.md"))
                    && !shadowOf(manager).getAllNotifications().isEmpty());

            List<Notification> shown = shadowOf(manager).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("该喝水啦", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            List<Episode> turns = app.viewModel().getEpisodes().getValue();
            assertTrue(turns.stream().anyMatch(turn -> turn.pet.equals("该喝水啦") && turn.user.isEmpty()));
        }
    }
}
