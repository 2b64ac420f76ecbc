/*
 * Owns the update machinery: an HTTP client with connect and read timeouts of 15 and 90, and an
 * updates folder in the cache directory holding the target APK path. It also keeps the last
 * fetched UpdateInfo and a state flow of UpdateUiState, exposed read-only through uiStateFlow.
 * fetchUpdateInfo requests the version JSON and rejects an unsuccessful response. It then checks
 * the APK name, the hash and the size, in that order, before building an UpdateInfo.
 */
package app.update;

import util.KotlinUtils;

import text.ViewModelHolder;

import androidx.lifecycle.w0_2;

import call.LifecycleState;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

import java.io.File;
import java.util.Locale;

import request.RequestWrapper;

import net.efsf.pelrilix.PelriLixApplication;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import http.HttpClientBuilder;
import http.HttpConfig;
import http.LifecycleRegistry;

public final class UpdateManager {
    /**
     * Only names of the form pelrilix-android-, then letters, digits, dots, underscores or
     * hyphens, then .apk, pass; no slash can appear.
     */
    public static final ViewModelHolder APK_NAME_PATTERN = new ViewModelHolder("^pelrilix-android-[0-9A-Za-z._-]+\\.apk$");
    /**
     * Requires exactly 64 upper-case hex digits; the fetched value is upper-cased first, so
     * lower-case hex is accepted too.
     */
    public static final ViewModelHolder SHA256_PATTERN = new ViewModelHolder("^[0-9A-F]{64}$");
    public final PelriLixApplication app;
    public final File apkFile;
    public final HttpConfig httpClient;
    public UpdateInfo info;
    public final MutableStateFlow<UpdateUiState> uiState;
    public final ReadOnlyStateFlow<UpdateUiState> uiStateFlow;
    public final File updatesDir;

    public UpdateManager(PelriLixApplication pelriLixApplication) {
        this.app = pelriLixApplication;
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        httpClientBuilder.connectTimeout(15L);
        httpClientBuilder.readTimeout(90L);
        this.httpClient = new HttpConfig(httpClientBuilder);
        File file = new File(pelriLixApplication.getCacheDir(), "updates");
        file.mkdirs();
        this.updatesDir = file;
        this.apkFile = new File(this.updatesDir, "pelrilix-update.apk");
        // Mask 255 gives available false, an empty version and the default message, with every
        // other field false or 0.
        this.uiState = StateFlowFactory.create(new UpdateUiState(255, null, null));
        this.uiStateFlow = new ReadOnlyStateFlow<>(this.uiState);
    }

    public static final UpdateInfo fetchUpdateInfo(UpdateManager manager) throws JSONException {
        Locale locale = Locale.ROOT;
        w0_2 requestBuilder = new w0_2(8);
        requestBuilder.t("https://updates.example/android-version.json");
        requestBuilder.p("GET", null);
        RequestWrapper requestWrapper = new RequestWrapper(requestBuilder);
        HttpConfig httpConfig = manager.httpClient;
        LifecycleRegistry response = new LifecycleState(httpConfig, requestWrapper).execute();
        JSONObject json;
        try {
            // The status code goes into the exception message, which a manual check in
            // UpdateCheckTask shows as is.
            if (!response.successful) {
                throw new IllegalStateException("检查更新失败：HTTP " + response.code);
            }
            String body = response.body.readString();
            json = new JSONObject(body);
        } catch (Throwable th) {
            // On any failure inside the try, the response is closed before the throwable is
            // rethrown; after a successful parse it is closed below.
            KotlinUtils.closeFinally(response, th);
            throw th;
        }
        response.close();
        // getString and getLong throw JSONException for a missing or mistyped key, which also
        // reaches the caller as a failed check.
        String apkName = json.getString("apk");
        Intrinsics.checkNotNull(apkName);
        if (APK_NAME_PATTERN.pattern.matcher(apkName).matches()) {
            String rawSha256 = json.getString("apk_sha256");
            Intrinsics.checkNotNullExpressionValue(rawSha256, "getString(...)");
            String sha256 = rawSha256.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(sha256, "toUpperCase(...)");
            if (SHA256_PATTERN.pattern.matcher(sha256).matches()) {
                long size = json.getLong("apk_size");
                // Accepts 1 through 104857600 bytes, which is 100 × 1024 × 1024, so 0 and anything
                // larger are rejected.
                if (1 <= size && size < 104857601L) {
                    String version = json.getString("version");
                    Intrinsics.checkNotNullExpressionValue(version, "getString(...)");
                    // min_android falls back to 26 when absent, but version_code is required.
                    return new UpdateInfo(version, json.getInt("version_code"), apkName, sha256, size, json.optInt("min_android", 26));
                }
                throw new IllegalArgumentException("更新包大小无效");
            }
            throw new IllegalArgumentException("更新哈希无效");
        }
        throw new IllegalArgumentException("更新文件名无效");
    }
}
