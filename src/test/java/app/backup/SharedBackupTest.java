package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account shared backups in the settings panel (save, list, preview, restore, delete; old encrypted backups). */
@RunWith(RobolectricTestRunner.class)
public class SharedBackupTest {
    private static final Base64.Encoder B64 = Base64.getEncoder();

    @Test
    public void savedBackupIsListedPreviewedAndRestored() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            File memory = new File(app.viewModel().container.cloudSync.getDataDir(), "memory.md");
            app.server.sync.putFile("ann", "memory.md", "备份时的记忆");
            // Syncs so the local copy matches the server before the backup is taken.
            syncNow(app);

            app.click("保存共享备份");
            app.waitFor(() -> app.viewModel().getStatusText().getValue().startsWith("账号共享备份已保存"));
            app.click("历史备份");
            app.waitFor(() -> app.screenText().contains("· 账号共享 ·"));
            // The server copy then changes and is pulled locally, so the restore below has a later
            // state to undo.
            app.server.sync.putFile("ann", "memory.md", "后来的记忆");
            syncNow(app);
            assertEquals("后来的记忆", read(memory));

            app.clickNear("· 账号共享 ·", "查看");
            app.waitFor(() -> app.shows("恢复账号共享版本"));
            assertTrue(app.screenText(), app.screenText().contains("memory.md"));
            app.click("恢复账号共享版本");
            app.waitFor(() -> app.viewModel().getStatusText().getValue().startsWith("账号共享版本已恢复"));

            // A restore rewrites both the server copy and the local file.
            assertEquals("备份时的记忆", app.server.sync.file("ann", "memory.md"));
            assertEquals("备份时的记忆", read(memory));
        }
    }

    @Test
    public void deletedBackupIsMarkedAndCanBeBroughtBack() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            app.click("保存共享备份");
            app.waitFor(() -> app.screenText().contains("· 账号共享 ·"));

            app.clickNear("· 账号共享 ·", "删除");
            // A deleted backup stays listed with a marker instead of vanishing, which is what lets
            // it be brought back.
            app.waitFor(() -> app.screenText().contains("· 已删除"));
            app.clickNear("· 已删除", "找回");
            app.waitFor(() -> "备份已恢复到列表".equals(app.viewModel().getStatusText().getValue()));

            assertFalse(app.screenText().contains("· 已删除"));
        }
    }

    @Test
    public void legacyEncryptedBackupOpensOnlyWithItsPassword() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            File memory = new File(app.viewModel().container.cloudSync.getDataDir(), "memory.md");
            // The legacy backup is sealed with its own password, not the account password.
            app.server.sync.addLegacyBackup("ann", "old-1", "windows", legacyEnvelope("ann", "old-1", "旧电脑的密码", "旧电脑上的记忆"));
            app.click("历史备份");
            app.waitFor(() -> app.screenText().contains("旧版 · windows"));

            app.type("旧版备份密码（仅查看旧版加密备份时需要）", "猜错的密码");
            app.clickNear("旧版 · windows", "查看");
            // A non-empty status means the wrong-password attempt has ended; the preview must not
            // open.
            app.waitFor(() -> !app.viewModel().getStatusText().getValue().isEmpty());
            assertFalse(app.shows("恢复账号共享版本"));

            app.type("旧版备份密码（仅查看旧版加密备份时需要）", "旧电脑的密码");
            app.clickNear("旧版 · windows", "查看");
            app.waitFor(() -> app.shows("恢复账号共享版本"));
            // The preview names the source platform of a legacy backup.
            assertTrue(app.screenText(), app.screenText().contains("旧版备份（来源：windows）"));
            app.click("恢复账号共享版本");
            app.waitFor(() -> app.viewModel().getStatusText().getValue().startsWith("账号共享版本已恢复"));

            assertEquals("旧电脑上的记忆", app.server.sync.file("ann", "memory.md"));
            assertEquals("旧电脑上的记忆", read(memory));
        }
    }

    /** A backup in the old format: the payload JSON sealed with AES-GCM under a PBKDF2 key from the password. */
    private static String legacyEnvelope(String account, String id, String password, String memory) throws Exception {
        byte[] bytes = memory.getBytes(StandardCharsets.UTF_8);
        // %064x pads to 64 hex digits; BigInteger drops leading zero bytes, so a digest starting
        // with 0x0f would otherwise give 63.
        String hash = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
        JSONObject payload = new JSONObject().put("schema", 1).put("platform", "windows").put("files", new JSONArray()
                .put(new JSONObject().put("path", "data/memory.md").put("content", B64.encodeToString(bytes)).put("hash", hash)));
        byte[] salt = new byte[16];
        // 12 bytes is the standard GCM nonce length; the salt is 16.
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(salt);
        new SecureRandom().nextBytes(nonce);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 210000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        // Account and id are bound as associated data, so the envelope fails to open under another
        // account or id.
        cipher.updateAAD(("pelrilix-backup-v1|" + account + "|" + id).getBytes(StandardCharsets.UTF_8));
        byte[] sealed = cipher.doFinal(payload.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject().put("version", 1).put("iterations", 210000).put("account", account).put("id", id)
                .put("salt", B64.encodeToString(salt)).put("nonce", B64.encodeToString(nonce))
                .put("tag", B64.encodeToString(Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length)))
                .put("ciphertext", B64.encodeToString(Arrays.copyOf(sealed, sealed.length - 16))).toString();
    }

    private static void syncNow(AppDriver app) {
        // Clears the status so the wait cannot match a "同步完成" left by an earlier sync.
        app.viewModel().setStatus("");
        app.click("立即同步");
        app.waitFor(() -> "同步完成".equals(app.viewModel().getStatusText().getValue()));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
