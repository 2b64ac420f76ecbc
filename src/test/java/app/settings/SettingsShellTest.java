package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings panel opens from the chat header with every section, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsShellTest {
    private static final String[] SECTIONS = {"云端记忆", "手机端模型", "记忆中心", "记忆来源与纠正", "账号共享备份与恢复",
            "VIP 云端常驻", "电脑任务", "声音与对话", "语音识别方式", "语义检索与备用识别", "桌面悬浮", "反馈与建议", "应用更新"};

    @Test
    public void settingsShowEverySectionAndBackReturnsToTheChat() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.openSettings();
            Dialog panel = ShadowDialog.getLatestDialog();
            for (String section : SECTIONS) {
                // Each section title must be found in the open panel.
                app.find(section);
            }

            // Back goes to the dialog itself. Idling the looper lets the dismissal and the chat
            // page settle before the checks.
            panel.onBackPressed();
            ShadowLooper.idleMainLooper();

            assertFalse(panel.isShowing());
            assertTrue(app.shows("和我说点什么…"));
            // A section title no longer shows, so the panel's content is gone from the screen.
            assertFalse(app.shows("云端记忆"));
        }
    }
}
