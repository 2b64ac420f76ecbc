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
 * In the background: signed in and online, the sync loop pushes a memory file changed on the phone, and shows
 * a cloud notification event as an Android notification kept as a turn, with no press of "立即同步"; after a restore of
 * the cloud's memory it takes the cloud's files before it sends anything of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {
    @Test
    public void changedFileReachesTheServerAndCloudNotificationIsShownWithoutSyncNow() throws Exception {
        // Granted before the app starts, so the sync loop is allowed to post the notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (AppDriver app = new AppDriver()) {
            // Brings the network up so the background loop runs; nothing presses "立即同步".
            AppDriver.networkUp();
            app.signIn("ann", "secret-pass");
            File memory = new File(app.viewModel().container.cloudSync.getDataDir(), "memory.md");
            Files.write(memory.toPath(), "主人喜欢猫".getBytes(StandardCharsets.UTF_8));
            app.server.sync.addEvent("ann", "cloud.notification", new JSONObject().put("text", "该喝水啦"));

            NotificationManager manager = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Waits for both the push and the notification, which may arrive in either order.
            app.waitFor(() -> "主人喜欢猫".equals(app.server.sync.file("ann", "memory.md"))
                    && !shadowOf(manager).getAllNotifications().isEmpty());

            List<Notification> shown = shadowOf(manager).getAllNotifications();
            // One cloud event gives exactly one notification.
            assertEquals(1, shown.size());
            assertEquals("该喝水啦", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            List<Episode> turns = app.viewModel().getEpisodes().getValue();
            // The notification is also kept as a turn with an empty user side.
            assertTrue(turns.stream().anyMatch(turn -> turn.pet.equals("该喝水啦") && turn.user.isEmpty()));
        }
    }

    @Test
    public void comingOnlineAfterACloudRestoreTakesTheCloudsMemoryBeforeSendingLocalTurns() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            SyncManager sync = app.viewModel().container.cloudSync;
            String shared = "{\"id\":\"pc:1\",\"ts\":1,\"user\":\"早\",\"pet\":\"早呀\"}\n";
            app.server.sync.putFile("ann", "episodic.jsonl", shared);
            // The restore happens first, then a phone-only turn is written, as if the phone had
            // been offline.
            restoreFromTheDesktop(app, "ann", "secret-pass");
            // A turn kept on the phone only, from before the restore.
            File episodic = new File(sync.getDataDir(), "episodic.jsonl");
            // The id starts with this device's id, marking the turn as one made on the phone.
            String local = "{\"id\":\"" + sync.config.getDeviceId() + ":offline\",\"ts\":2,\"user\":\"在吗\",\"pet\":\"在\"}\n";
            Files.write(episodic.toPath(), local.getBytes(StandardCharsets.UTF_8));

            AppDriver.networkUp();
            // Coming online applies restore generation 1 and clears the pending flag.
            app.waitFor(() -> sync.getRestoreGeneration() == 1 && !sync.getRestorePending());

            // The local file is replaced by the cloud's copy, dropping the offline turn.
            assertEquals(shared, new String(Files.readAllBytes(episodic.toPath()), StandardCharsets.UTF_8));
            // The offline turn is never sent as an event either.
            assertTrue(app.server.sync.events("ann").stream().noneMatch(event -> event.toString().contains(":offline")));
        }
    }

    /** The desktop app, another device of the account, saves a shared backup of the cloud's files and restores it. */
    private static void restoreFromTheDesktop(AppDriver app, String account, String password) throws Exception {
        JSONObject desktop = app.otherDevice(account, password);
        JSONObject backup = app.syncCall(desktop, "/sync/v3/backups/create", new JSONObject()).getJSONObject("backup");
        JSONObject preview = app.syncCall(desktop, "/sync/v3/backups/get", new JSONObject().put("id", backup.getString("id")));
        // Passes back the hash, revision and generation just read, as the restore call takes them.
        app.syncCall(desktop, "/sync/v3/backups/restore", new JSONObject().put("id", backup.getString("id"))
                .put("expected_hash", backup.getString("hash")).put("expected_revision", preview.getLong("current_revision"))
                .put("restore_generation", preview.getLong("generation")));
    }
}
