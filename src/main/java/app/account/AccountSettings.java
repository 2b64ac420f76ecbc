/*
 * Keeps account, sync-device, voice and AI endpoint settings in one private SharedPreferences
 * file. Each setting is exposed through a delegate (StringPref, BooleanPref, ConfigField) or, for
 * tokens, through prefsStore's putEncrypted and getDecrypted. Accessors hand the delegate a fixed
 * entry of the static properties array. The constructor builds the delegates in dependency order,
 * then runs a one-time move of six legacy AI keys under a per-server, per-owner prefix.
 * saveSyncAccount later swaps the signed-in identity in a single commit.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.config.ConfigField;
import app.coroutine.ConfigHelper;
import app.coroutine.SecurePrefsKey;
import app.prefs.BooleanPref;
import app.prefs.StringPref;

import java.util.List;

import kotlin.reflect.KProperty;

import net.efsf.pelrilix.PelriLixApplication;

import s5.l_2;

/**
 * 账号与同步设置。
 * 首次构造时把旧的 AI 配置迁移到 "account.<同步服务器>.<记忆归属>.<键>" 下。
 */
public final class AccountSettings {
    public final SharedPreferences prefs;
    /**
     * Wraps prefs; the JWT, the device token and the two API key entries are written with its
     * putEncrypted and read with getDecrypted rather than plain getString.
     */
    public final ConfigHelper prefsStore;

    // Fields that Kotlin callers read by the same name as a String are private, so the getter is
    // what they see.
    // 当前登录账号
    public final String getUsername() { return username.getValue(properties[0]); }
    /**
     * Index 0 in properties; it must be assigned before the constructor reads getUsername for the
     * memoryOwner default, or that read dereferences null.
     */
    private final StringPref username;
    // 令牌经 prefsStore 按保存的键读出
    public final String getJwt() { return ((AccountSettings) jwtProperty.primary).prefsStore.getDecrypted((String) jwtProperty.secondary); }
    public final ConfigHelper jwtProperty;
    public final String getDeviceId() { return deviceId.getValue(properties[2]); }
    private final StringPref deviceId;
    public final ConfigHelper deviceTokenProperty;
    private final StringPref deviceName;
    /**
     * Its current value forms the middle of every migrated key, so it and memoryOwner must exist
     * before the migration loop runs.
     */
    public final StringPref syncServer;
    public final StringPref memoryOwner;
    public final BooleanPref overlayEnabled;
    public final BooleanPref voiceSetupSeen;
    public final BooleanPref voiceReplyEnabled;
    /**
     * Each accessor's index must equal its name's position in properties (apiBase 10, apiKey 11,
     * embeddingBase 12); inserting an entry earlier in the array shifts every later lookup onto
     * the wrong descriptor.
     */
    public final String getApiBase() { return apiBase.getValue(properties[10]); }
    private final ConfigField apiBase;
    public final String getApiKey() { return apiKey.getValue(properties[11]); }
    private final ConfigField apiKey;
    public final String getEmbeddingBase() { return embeddingBase.getValue(properties[12]); }
    public final ConfigField embeddingBase;
    public final ConfigField embeddingModel;
    public final ConfigField embeddingKey;
    public final StringPref recognitionService;
    public final ConfigField transcriptionBase;
    public final ConfigField transcriptionModel;
    public final ConfigField transcriptionKey;
    private final ConfigField apiModel;
    // 云端 AI 连接配置
    public final ConfigField cloudApiOwner;
    public final ConfigField cloudApiSalt;
    public final ConfigField cloudApiKey;

    public AccountSettings(PelriLixApplication app) {
        prefs = app.getSharedPreferences("pelrilix", Context.MODE_PRIVATE);
        prefsStore = new ConfigHelper(18, prefs, new SecurePrefsKey());
        username = new StringPref(this, "sync_username", "");
        jwtProperty = new ConfigHelper(17, this, "sync_jwt");
        deviceId = new StringPref(this, "sync_device_id", "");
        deviceTokenProperty = new ConfigHelper(17, this, "sync_device_token");
        deviceName = new StringPref(this, "device_name", (("" + Build.MODEL)));
        syncServer = new StringPref(this, "sync_server", "https://sync.example");
        // 记忆归属默认取当前用户名
        String u = getUsername();
        // The default is the username read at this moment and stays fixed for this instance;
        // saveSyncAccount sets memory_owner itself to the new username.
        memoryOwner = new StringPref(this, "memory_owner", u);
        overlayEnabled = new BooleanPref(this, "overlay_enabled", false);
        voiceSetupSeen = new BooleanPref(this, "voice_setup_seen", false);
        voiceReplyEnabled = new BooleanPref(this, "voice_reply_enabled", true);
        // Mask examples: 4 keeps the given default and passes false to ConfigField; 2 replaces a
        // null default with "" and passes true; 6 gives "" and false.
        apiBase = newStringPref(this, "api_base", "https://api.deepseek.com/v1", 4);
        apiKey = newStringPref(this, "api_key", null, 2);
        embeddingBase = newStringPref(this, "embedding_base", null, 6);
        embeddingModel = newStringPref(this, "embedding_model", null, 6);
        embeddingKey = newStringPref(this, "embedding_key", null, 2);
        recognitionService = new StringPref(this, "recognition_service", "");
        transcriptionBase = newStringPref(this, "transcription_base", null, 6);
        transcriptionModel = newStringPref(this, "transcription_model", "whisper-1", 4);
        transcriptionKey = newStringPref(this, "transcription_key", null, 2);
        apiModel = newStringPref(this, "api_model", "deepseek-chat", 4);
        cloudApiOwner = newStringPref(this, "cloud_api_owner", null, 6);
        cloudApiSalt = newStringPref(this, "cloud_api_salt", null, 6);
        cloudApiKey = newStringPref(this, "cloud_api_key", null, 2);
        // Runs only while the marker key is absent; the marker goes into the same editor as the
        // moved values, so both land in one commit.
        if (!prefs.contains("account_settings_migrated")) {
            SharedPreferences.Editor editor = prefs.edit();
            List<String> legacyKeys = (List<String>) f5.l_2.Q(new String[]{"api_base", "api_key", "api_model", "cloud_api_owner", "cloud_api_salt", "cloud_api_key"});
            for (String node : legacyKeys) {
                KProperty[] configKeyArr = properties;
                // Example: sync server S, memory owner u1 and node api_model give the key
                // account.S.u1.api_model; the prefix is rebuilt from the delegates' current values
                // for each node.
                String k = "account." + syncServer.getValue(configKeyArr[5]) + "." + memoryOwner.getValue(configKeyArr[6]) + "." + node;
                // The two key entries move through getDecrypted and putEncrypted, and the old
                // top-level entry is overwritten with "" instead of being removed.
                if (a.a_2.U((new String[]{"api_key", "cloud_api_key"})).contains(node)) {
                    prefsStore.putEncrypted(editor, k, prefsStore.getDecrypted(node));
                    prefsStore.putEncrypted(editor, node, "");
                } else {
                    // Plain keys are copied only when present, so a missing legacy value creates
                    // no scoped entry; the old key is removed in both cases.
                    if (prefs.contains(node)) {
                        editor.putString(k, prefs.getString(node, ""));
                    }
                    editor.remove(node);
                }
            }
            // commit writes synchronously and returns false on failure, in which case the
            // constructor throws and no AccountSettings instance is returned.
            if (!editor.putBoolean("account_settings_migrated", true).commit()) {
                throw new IllegalStateException("无法迁移账号设置");
            }
        }
    }

    public final String getDeviceToken() { return prefsStore.getDecrypted((String) deviceTokenProperty.secondary); }
    public final String getDeviceName() { return deviceName.getValue(properties[4]); }
    public final String getSyncServer() { return syncServer.getValue(properties[5]); }
    public final String getMemoryOwner() { return memoryOwner.getValue(properties[6]); }
    public final void setApiBase(String value) { apiBase.setValue(properties[10], value); }
    public final void setApiKey(String value) { apiKey.setValue(properties[11], value); }
    public final String getApiModel() { return apiModel.getValue(properties[19]); }
    public final void setApiModel(String value) { apiModel.setValue(properties[19], value); }
    public final String getEmbeddingModel() { return embeddingModel.getValue(properties[13]); }
    public final String getEmbeddingKey() { return embeddingKey.getValue(properties[14]); }
    public final String getCloudApiOwner() { return cloudApiOwner.getValue(properties[20]); }
    public final String getCloudApiSalt() { return cloudApiSalt.getValue(properties[21]); }
    public final String getCloudApiKey() { return cloudApiKey.getValue(properties[22]); }

    /**
     * Bit 2 swaps the fallback for "", and every null fallback in the constructor comes with that
     * bit, so no ConfigField gets a null default. The boolean is true only when bit 4 is clear,
     * which among these calls holds only for the four key fields built with mask 2.
     */
    public static ConfigField newStringPref(AccountSettings ownerSettings, String key, String fallback, int i) {
        String v = (i & 2) != 0 ? "" : fallback;
        return new ConfigField(ownerSettings, key, (i & 4) == 0, v);
    }

    /**
     * All writes share one editor: username and device id, memory_owner set to the same username,
     * event_cursor reset to 0, then the JWT and device token through prefsStore; a failed commit
     * throws IllegalStateException.
     */
    public final void saveSyncAccount(String username, String jwt, String deviceId, String deviceToken) {
        SharedPreferences.Editor putLong = prefs.edit()
                .putString("sync_username", username).putString("sync_device_id", deviceId)
                .putString("memory_owner", username).putLong("event_cursor", 0L);
        prefsStore.putEncrypted(putLong, "sync_jwt", jwt);
        prefsStore.putEncrypted(putLong, "sync_device_token", deviceToken);
        if (!putLong.commit()) throw new IllegalStateException("无法保存同步账号");
    }

    /**
     * Descriptor table passed to the delegates; the accessors' hard-coded indexes run from 0 for
     * username to 22 for cloudApiKey, so new entries belong at the end.
     */
    public static final KProperty[] properties = {
            new l_2(AccountSettings.class, "username", "getUsername()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "jwt", "getJwt()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "deviceToken", "getDeviceToken()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "deviceName", "getDeviceName()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "syncServer", "getSyncServer()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "memoryOwner", "getMemoryOwner()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "overlayEnabled", "getOverlayEnabled()Z", 0),
            new l_2(AccountSettings.class, "voiceSetupSeen", "getVoiceSetupSeen()Z", 0),
            new l_2(AccountSettings.class, "voiceReplyEnabled", "getVoiceReplyEnabled()Z", 0),
            new l_2(AccountSettings.class, "apiBase", "getApiBase()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "apiKey", "getApiKey()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "embeddingBase", "getEmbeddingBase()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "embeddingModel", "getEmbeddingModel()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "embeddingKey", "getEmbeddingKey()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "recognitionService", "getRecognitionService()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "transcriptionBase", "getTranscriptionBase()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "transcriptionModel", "getTranscriptionModel()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "transcriptionKey", "getTranscriptionKey()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "apiModel", "getApiModel()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "cloudApiOwner", "getCloudApiOwner()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "cloudApiSalt", "getCloudApiSalt()Ljava/lang/String;", 0),
            new l_2(AccountSettings.class, "cloudApiKey", "getCloudApiKey()Ljava/lang/String;", 0)
    };
}
