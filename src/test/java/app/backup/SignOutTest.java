package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;

import app.account.AccountSettings;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing out of the sync account ("退出同步账号"). */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @Test
    public void signingOutForgetsTheAccountAndEndsTheServerSession() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            AccountSettings account = app.viewModel().container.accountSettings;
            // Captured before sign-out, since sign-out clears them in this settings object.
            String jwt = account.getJwt();
            JSONObject device = new JSONObject().put("device_id", account.getDeviceId()).put("device_token", account.getDeviceToken());

            assertFalse(app.shows("连接同一份记忆"));
            app.click("退出同步账号");
            // The username is cleared before the signed-out state reaches the screen.
            app.waitFor(() -> app.shows("连接同一份记忆"));

            assertEquals("", account.getUsername());
            assertEquals("", account.getJwt());
            // The old token is sent straight to the server; 401 shows the session ended there, not
            // only that it was forgotten on the phone.
            int status = app.server.sync.handle("/sync/v3/heartbeat", "Bearer " + jwt,
                    device.toString().getBytes(StandardCharsets.UTF_8)).status;
            assertEquals(401, status);
        }
    }
}
