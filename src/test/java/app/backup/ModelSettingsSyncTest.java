package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.account.AccountSettings;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The model API settings ("保存模型设置"), kept end-to-end encrypted on the sync server. */
@RunWith(RobolectricTestRunner.class)
public class ModelSettingsSyncTest {
    /**
     * A distinctive key, so a plain substring search detects any leak of it.
     */
    private static final String KEY = "sk-very-secret-key";

    @Test
    public void savedSettingsReachTheServerOnlyEncryptedWithTheAccountPassword() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");

            app.type("API Base（HTTPS）", "https://sync.example/v1");
            app.type("API Key", KEY);
            app.type("模型名称", "pet-model");
            app.click("保存模型设置");
            app.waitFor(() -> "模型设置已端到端加密并同步".equals(app.viewModel().getStatusText().getValue()));

            AccountSettings settings = app.viewModel().container.accountSettings;
            assertEquals(KEY, settings.getApiKey());
            String envelope = app.server.sync.file("ann", "cloud_api_config.enc.json");
            assertNotNull(envelope);
            // Neither the stored envelope nor any event may hold the key in plain text; the event
            // only announces config.updated.
            assertFalse(envelope.contains(KEY));
            assertFalse(app.server.sync.events("ann").toString().contains(KEY));
            assertTrue(app.server.sync.events("ann").stream()
                    .anyMatch(e -> e.optString("event_type").equals("config.updated")));
            // Another device holding the account password can open it.
            JSONObject plain = new JSONObject(decrypt(new JSONObject(envelope), "secret-pass"));
            assertEquals(KEY, plain.getString("api_key"));
            assertEquals("https://sync.example/v1", plain.getString("api_base"));
        }
    }

    /**
     * Rebuilds the 256-bit AES key with PBKDF2-HMAC-SHA256 from the password, using the salt and
     * iteration count stored in the envelope.
     */
    private static String decrypt(JSONObject envelope, String password) throws Exception {
        Base64.Decoder b64 = Base64.getDecoder();
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(
                password.toCharArray(), b64.decode(envelope.getString("salt")), envelope.getInt("iterations"), 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, b64.decode(envelope.getString("nonce"))));
        // The account name is bound as associated data; if it differs from what was sealed,
        // doFinal fails with AEADBadTagException.
        cipher.updateAAD(("pelrilix-cloud-api-v1|" + envelope.getString("account")).getBytes(StandardCharsets.UTF_8));
        byte[] ciphertext = b64.decode(envelope.getString("ciphertext"));
        byte[] tag = b64.decode(envelope.getString("tag"));
        // Java's GCM expects the tag appended to the ciphertext, so the two stored fields are
        // joined in that order.
        byte[] sealed = new byte[ciphertext.length + tag.length];
        System.arraycopy(ciphertext, 0, sealed, 0, ciphertext.length);
        System.arraycopy(tag, 0, sealed, ciphertext.length, tag.length);
        return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
    }
}
