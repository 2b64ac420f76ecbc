/*
 * Coroutine body that SyncManager runs in one of two modes chosen by variant, both using the
 * taskId and key captured at construction. invoke copies the instance through create and runs it
 * with Unit. Mode 0 fetches a task file through SyncManager.request and returns its bytes only if
 * the size and SHA-256 digest checks pass. Mode 1 loads a backup through the backup client and
 * decrypts the envelope when no plain payload is present. It then attaches backup metadata and
 * returns the payload with a summary text as a Pair.
 */
package app.cloud;

import android.util.Base64;

import app.account.AccountSettings;
import app.coroutine.ApiClient;
import app.backup.BackupClient;
import app.text.StringMatcher;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Variant 0 downloads and verifies a task file; variant 1 loads a cloud backup for preview,
 * decrypting legacy encrypted backups with the given password.
 */
public final class SyncTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final SyncManager this$0;
    /**
     * The task or backup id. Both modes send it as id, and mode 1 also binds it into the
     * decryption AAD.
     */
    public final String taskId;
    /**
     * Sent as artifact_id in mode 0. In mode 1 it is the backup password, and an empty string
     * means none was given.
     */
    public final String key;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                return ((SyncTaskCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyncTaskCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public SyncTaskCoroutine(SyncManager syncManager, String taskId, String key, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = syncManager;
        this.taskId = taskId;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                // create ignores the scope argument and copies the captured id and key into the
                // new instance.
                return new SyncTaskCoroutine(this.this$0, this.taskId, this.key, continuation, 0);
            default:
                return new SyncTaskCoroutine(this.this$0, this.taskId, this.key, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SyncManager syncManager = this.this$0;
            String str = this.taskId;
            String inputPassword = this.key;
            switch (variant) {
                case 0:
                    {
                        ResultKt.throwOnFailure(obj);
                        JSONObject request = syncManager.deviceBody().put("id", str).put("artifact_id", inputPassword);
                        JSONObject response = syncManager.request("/api/pelrilix/sync/v2/tasks/download", request);
                        String content = response.getString("content");
                        int count = 0;
                        // Flag 0 is Base64.DEFAULT, which also accepts line breaks in content. The
                        // size limit is checked on the decoded bytes, not on the Base64 text.
                        byte[] bytes = Base64.decode(content, 0);
                        // task files are limited to 5 MiB
                        if (bytes.length > 5242880) {
                            throw new IllegalStateException("任务文件超过大小限制");
                        }
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                        StringBuilder sb = new StringBuilder();
                        sb.append("");
                        for (byte b : digest) {
                            if (++count > 1) {
                                sb.append("");
                            }
                            // Each digest byte becomes two uppercase hex digits. For example, byte
                            // 0x0a gives 0A, so the 32-byte digest yields 64 characters.
                            sb.append(String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        sb.append("");
                        String actualHash = sb.toString();
                        // Upper-casing with Locale.ROOT lets a lowercase server hash match,
                        // whatever the device locale.
                        String expectedHash = response.getString("hash").toUpperCase(Locale.ROOT);
                        if (!Intrinsics.areEqual(actualHash, expectedHash)) {
                            throw new IllegalStateException("任务文件校验失败");
                        }
                        // The bytes are returned only after both the size check and the hash check
                        // pass.
                        return bytes;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(obj);
                        // Mode 1 goes through the backup client's own ApiClient and account, not
                        // through SyncManager.request.
                        BackupClient backupClient = syncManager.backupClient;
                        AccountSettings account = backupClient.account;
                        ApiClient client = backupClient.client;
                        JSONObject request = new JSONObject().put("id", str);
                        JSONObject response = (JSONObject) client.call("get", request);
                        // optJSONObject gives null when payload is missing or is not an object,
                        // and that selects the encrypted path.
                        JSONObject payload = response.optJSONObject("payload");
                        if (payload == null) {
                            // legacy backups carry an encrypted envelope instead of a plain payload
                            if (inputPassword.length() <= 0) {
                                throw new IllegalArgumentException("这是旧版加密备份，请输入原备份密码");
                            }
                            String metadataB64 = response.getString("content");
                            Charset charset = Charsets.UTF_8;
                            // The hash covers the UTF-8 bytes of content exactly as received, so
                            // the integrity check runs before any parsing or key derivation.
                            byte[] bytes = metadataB64.getBytes(charset);
                            byte[] result = MessageDigest.getInstance("SHA-256").digest(bytes);
                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            int count = 0;
                            for (byte b : result) {
                                count++;
                                if (count > 1) {
                                    sb.append("");
                                }
                                sb.append(String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                            }
                            sb.append("");
                            if (!StringMatcher.matches(sb.toString(), response.getJSONObject("backup").getString("hash"))) {
                                throw new IllegalArgumentException("备份校验失败");
                            }
                            String accountName = account.getUsername();
                            // Despite its variable name, content is parsed directly as the JSON
                            // envelope.
                            JSONObject envelope = new JSONObject(metadataB64);
                            // Only version 1 with 210000 iterations is accepted, and the envelope
                            // must name the signed-in account and this backup id. A backup from
                            // another account or with another id is refused before the costly key
                            // derivation.
                            if (envelope.getInt("version") != 1 || envelope.getInt("iterations") != 210000
                                    || !Intrinsics.areEqual(envelope.getString("account"), accountName)
                                    || !Intrinsics.areEqual(envelope.getString("id"), str)) {
                                throw new IllegalArgumentException("备份账号或版本不匹配");
                            }
                            // Flag 2 is Base64.NO_WRAP. The salt must decode to 16 bytes, the
                            // nonce to 12 and the tag to 16, which matches the 128-bit tag length
                            // used below. Any other size is rejected.
                            if (Base64.decode(envelope.getString("salt"), 2).length == 16
                                    && Base64.decode(envelope.getString("nonce"), 2).length == 12
                                    && Base64.decode(envelope.getString("tag"), 2).length == 16) {
                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                byte[] salt = Base64.decode(envelope.getString("salt"), 2);
                                if (inputPassword.length() <= 0) {
                                    throw new IllegalArgumentException("请输入备份密码");
                                }
                                char[] charArray = inputPassword.toCharArray();
                                // PBKDF2 with HMAC-SHA256, 210000 iterations and a 256-bit output
                                // gives a 32-byte key, so the cipher runs as AES-256.
                                PBEKeySpec keySpec = new PBEKeySpec(charArray, salt, 210000, 256);
                                byte[] encoded;
                                try {
                                    encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                                            .generateSecret(keySpec).getEncoded();
                                } finally {
                                    // finally clears the spec's copy of the password even when key
                                    // derivation throws.
                                    keySpec.clearPassword();
                                }
                                SecretKeySpec secretKey = new SecretKeySpec(encoded, "AES");
                                byte[] nonce = Base64.decode(envelope.getString("nonce"), 2);
                                // Mode 2 is Cipher.DECRYPT_MODE. The 128 is the GCM tag length in
                                // bits.
                                cipher.init(2, secretKey, new GCMParameterSpec(128, nonce));
                                // The AAD ties the ciphertext to the account name and backup id.
                                // It must be supplied before doFinal, and any difference from the
                                // encrypting side makes verification fail.
                                byte[] aad = ("pelrilix-backup-v1|" + accountName + "|" + str).getBytes(charset);
                                cipher.updateAAD(aad);
                                byte[] ciphertext = Base64.decode(envelope.getString("ciphertext"), 2);
                                byte[] tag = Base64.decode(envelope.getString("tag"), 2);
                                // the cipher expects the tag appended to the ciphertext
                                byte[] combined = Arrays.copyOf(ciphertext, ciphertext.length + tag.length);
                                // For a 100-byte ciphertext and a 16-byte tag, combined is 116
                                // bytes, with the tag at offsets 100 to 115.
                                System.arraycopy(tag, 0, combined, ciphertext.length, tag.length);
                                // A wrong password, altered data or a mismatched AAD makes tag
                                // verification fail. doFinal then throws AEADBadTagException, so
                                // unverified plaintext is never parsed.
                                byte[] plain = cipher.doFinal(combined);
                                payload = new JSONObject(new String(plain, charset));
                            } else {
                                throw new IllegalArgumentException("备份密文无效");
                            }
                        }
                        // put changes payload in place and returns it. This adds the backup id,
                        // account, revision, generation and hash that the preview carries.
                        JSONObject withMetadata = payload.put("backup_id", str).put("backup_account", account.getUsername())
                                .put("preview_revision", response.getLong("current_revision"))
                                .put("preview_generation", response.getLong("generation"))
                                .put("backup_hash", response.getJSONObject("backup").getString("hash"));
                        // This sets backup_id again and overwrites backup_account with the
                        // username from syncManager.config.
                        JSONObject arg = withMetadata.put("backup_id", str).put("backup_account", syncManager.config.getUsername());
                        // getJSONArray throws JSONException if files is missing or is not an
                        // array.
                        int length = arg.getJSONArray("files").length();
                        // The item count is the number of files entries plus one if settings
                        // exists. For example, 3 files and a settings key give 4.
                        int itemCount = (arg.has("settings") ? 1 : 0) + length;
                        // schema 2 picks the shared-backup label. Any other schema, or a missing
                        // one (optInt gives 0), picks the legacy label, which names the platform.
                        String summary = (arg.optInt("schema") == 2 ? "账号共享备份"
                                : "旧版备份（来源：" + arg.optString("platform") + "）") + "；" + itemCount
                                + " 项。两端共用共享记忆和模型配置；恢复前保留副本，设备专属设置保留。";
                        return new Pair(arg, summary);
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only satisfies Java's rule that
            // the method must end in a return or a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
