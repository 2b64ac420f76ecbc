package app.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PC tasks shared with the desktop app (create, approve / cancel, save a result file, permission). */
@RunWith(RobolectricTestRunner.class)
public class PcTaskTest {
    @Test
    public void aTaskCreatedOnThePhoneIsApprovedAndItsResultFileSaved() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            JSONObject task = createTask(app, "整理下载文件夹");
            assertEquals("整理下载文件夹", task.getString("prompt"));

            app.click("批准电脑执行 / 继续");
            app.waitFor(() -> "电脑任务已批准".equals(app.viewModel().getStatusText().getValue()));
            // Approval leaves the server state at pending until the desktop app acts.
            assertEquals("pending", state(app));

            // The desktop app finishes the task and attaches a file.
            byte[] report = "已整理 12 个文件".getBytes(StandardCharsets.UTF_8);
            app.server.sync.updateTask("mia", task.getString("id"), "completed", "完成", null);
            app.server.sync.addTaskArtifact("mia", task.getString("id"), "a1", "report.txt", report);
            app.click("立即同步");
            // The UTF-8 text is 22 bytes: six CJK characters at 3 bytes each, plus "12" and two
            // spaces.
            app.waitFor(() -> app.shows("report.txt · 22 B"));
            app.click("report.txt · 22 B");
            File saved = new File(app.activity.getCacheDir(), "report.txt");
            app.pickDocument(Uri.fromFile(saved));
            // Saving checks the file's SHA-256 before reporting success.
            app.waitFor(() -> "任务文件已保存并通过 SHA-256 校验".equals(app.viewModel().getStatusText().getValue()));

            assertArrayEquals(report, Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void cancellingFromTheListCancelsTheTaskOnTheServer() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            createTask(app, "备份照片");

            app.click("取消任务");
            app.waitFor(() -> "已请求取消电脑任务".equals(app.viewModel().getStatusText().getValue()));

            assertEquals("cancelled", state(app));
        }
    }

    @Test
    public void aResultFileOverTheSizeLimitIsNotSaved() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            JSONObject task = createTask(app, "导出日志");
            // 5 × 1024 × 1024 + 1 = 5,242,881 bytes, one byte over 5 MiB, yet it is shown as 5.0
            // MB.
            app.server.sync.addTaskArtifact("mia", task.getString("id"), "big", "big.log", new byte[5 * 1024 * 1024 + 1]);
            app.click("立即同步");
            app.waitFor(() -> app.shows("big.log · 5.0 MB"));

            app.click("big.log · 5.0 MB");
            File saved = new File(app.activity.getCacheDir(), "big.log");
            app.pickDocument(Uri.fromFile(saved));
            app.waitFor(() -> "任务文件超过大小限制".equals(app.viewModel().getStatusText().getValue()));

            // Nothing is written to the picked file when the size check fails.
            assertFalse(saved.exists());
        }
    }

    @Test
    public void openPermissionIsSavedOnTheServer() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");

            app.click("默认开放");
            app.waitFor(() -> app.viewModel().getStatusText().getValue().startsWith("电脑任务权限已保存"));

            // "默认开放" is stored as allow.
            assertEquals("allow", app.server.sync.cloud("mia").getString("pc_task_permission"));
        }
    }

    /** Creates a task from the settings panel and waits until the list shows it awaiting approval. */
    private static JSONObject createTask(AppDriver app, String prompt) throws Exception {
        app.type("交给电脑处理的任务", prompt);
        app.click("创建任务");
        // Waits for the list entry awaiting approval, which also means the task reached the
        // server.
        app.waitFor(() -> app.shows("待批准 · "));
        JSONObject task = only(app.server.sync.tasks("mia"));
        assertEquals(prompt, task.getString("prompt"));
        return task;
    }

    /** The state of the account's only task on the server. */
    private static String state(AppDriver app) {
        // Checked exceptions are rethrown unchecked so this can be called inside a waitFor lambda.
        try {
            return only(app.server.sync.tasks("mia")).getString("state");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject only(List<JSONObject> tasks) {
        // Each test creates exactly one task, so more or fewer means a duplicate or a lost create.
        assertEquals(1, tasks.size());
        return tasks.get(0);
    }
}
