package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

import app.account.Episode;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: a cloud notification event from the server is shown as an Android notification and kept as a turn. */
@RunWith(RobolectricTestRunner.class)
public class CloudNotificationTest {
    @Test
    public void cloudNotificationEventIsShownAndStoredAsATurn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            app.server.sync.addEvent("ann", "cloud.notification", new JSONObject().put("text", "该喝水啦"));

            app.click("立即同步");
            app.waitFor(() -> "同步完成".equals(app.viewModel().getStatusText().getValue()));

            NotificationManager manager = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> shown = shadowOf(manager).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("该喝水啦", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            List<Episode> turns = app.viewModel().getEpisodes().getValue();
            assertTrue(turns.stream().anyMatch(turn -> turn.pet.equals("该喝水啦") && turn.user.isEmpty()));
        }
    }
}
