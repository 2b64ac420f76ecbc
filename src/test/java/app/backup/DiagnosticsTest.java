package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Crash capture (last_crash.json) and the sanitized diagnostics export through the document picker. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    @Test
    public void anUncaughtExceptionIsWrittenToLastCrashJson() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The exception escapes a real thread, so it reaches the process-wide default
            // uncaught-exception handler.
            crash("背景线程出错");

            JSONObject crash = new JSONObject(read(new File(app.activity.getFilesDir(), "last_crash.json")));
            assertEquals(IllegalStateException.class.getName(), crash.getString("type"));
            // The throwing lambda is defined in this class, so its name must appear in the
            // recorded stack.
            assertTrue(crash.getString("stack").contains("DiagnosticsTest"));
        }
    }

    @Test
    public void theExportedPackageHoldsNoKeyNoChatTextAndNoCrashMessage() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The crash message holds a private detail; the export must keep the crash type but
            // drop the message.
            crash("主人说：我的生日是五月一日");
            // Chat text is written straight into the account's episodic file, so the export must
            // list the file name without its content.
            Files.write(new File(app.viewModel().container.memoryStore.workspace.currentAccountDir(), "episodic.jsonl").toPath(),
                    "{\"ts\":1,\"user\":\"我今天去了海边\",\"pet\":\"真好呀\"}\n".getBytes(StandardCharsets.UTF_8));
            app.openSettings();
            app.type("API Key", "sk-very-secret");
            app.click("保存模型设置");
            // Waits until the key is stored, so the export runs with a key present that it could
            // leak.
            app.waitFor(() -> "sk-very-secret".equals(app.viewModel().container.accountSettings.getApiKey()));

            app.click("导出脱敏诊断包");
            File out = new File(app.activity.getCacheDir(), "diagnostics.json");
            // The picked Uri is a plain file in the cache dir, so the test can read the export
            // back.
            app.pickDocument(Uri.fromFile(out));
            app.waitFor(() -> app.viewModel().getStatusText().getValue().startsWith("脱敏诊断包已导出"));

            String text = read(out);
            JSONObject report = new JSONObject(text);
            assertEquals(IllegalStateException.class.getName(), report.getJSONObject("last_crash").getString("type"));
            assertTrue(text.contains("episodic.jsonl"));
            assertFalse(text.contains("sk-very-secret"));
            assertFalse(text.contains("海边"));
            assertFalse(text.contains("生日"));
        }
    }

    /** Lets an exception escape a background thread, as a crash would. */
    private static void crash(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        // join returns only after the uncaught-exception handler has run on that thread, so
        // last_crash.json is written by then.
        thread.join();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
