package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Connecting the sync account from the settings panel (register with a one-time code, then sign in). */
@RunWith(RobolectricTestRunner.class)
public class SyncAccountTest {
    @Test
    public void registeringConnectsTheAccountAndSavesIt() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");

            AccountSettings account = app.viewModel().container.accountSettings;
            assertEquals("mia", account.getUsername());
            // Only checks that a token was stored, not what it contains.
            assertTrue(account.getJwt().length() > 0);
            assertTrue(app.viewModel().container.cloudSync.isConfigured());
        }
    }

    @Test
    public void aWrongActivationCodeLeavesTheAppSignedOut() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.openSettings();
            app.type("同步账号", "ben");
            app.type("同步密码", "secret-pass");
            app.type("管理员提供的一次性激活码", "guessed");
            app.click("连接同一份记忆");
            // A non-empty status means the connect attempt has ended, whatever its outcome; the
            // check below then shows nothing was kept.
            app.waitFor(() -> !app.viewModel().getStatusText().getValue().isEmpty());

            // An empty username is the signed-out state.
            assertEquals("", app.viewModel().container.accountSettings.getUsername());
        }
    }
}
