package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Memory sync, "立即同步" in the settings panel (push local changes, pull another device's, keep conflicts). */
@RunWith(RobolectricTestRunner.class)
public class MemorySyncTest {
    @Test
    public void syncNowPushesLocalChangesAndPullsAnotherDevicesChanges() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            File dir = app.viewModel().container.cloudSync.getDataDir();
            write(new File(dir, "memory.md"), "主人喜欢猫");
            app.server.sync.putFile("ann", "core_memory.md", "主人住在海边");

            syncNow(app);

            assertEquals("主人喜欢猫", app.server.sync.file("ann", "memory.md"));
            assertEquals("主人住在海边", read(new File(dir, "core_memory.md")));
            assertTrue(app.screenText(), app.screenText().contains("记忆已同步"));
        }
    }

    @Test
    public void fileChangedOnBothSidesKeepsTheServerCopyAndSavesTheLocalOneAsAConflict() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("ann", "secret-pass");
            File dir = app.viewModel().container.cloudSync.getDataDir();
            write(new File(dir, "memory.md"), "原来的记忆");
            // The first sync sets a common base, so both later edits count as changes on each
            // side.
            syncNow(app);
            write(new File(dir, "memory.md"), "本机改的");
            app.server.sync.putFile("ann", "memory.md", "另一台设备改的");

            syncNow(app);

            // The server copy wins on both sides; the local edit is kept as exactly one file under
            // conflicts.
            assertEquals("另一台设备改的", app.server.sync.file("ann", "memory.md"));
            assertEquals("另一台设备改的", read(new File(dir, "memory.md")));
            File[] conflicts = new File(dir, "conflicts").listFiles();
            assertEquals(1, conflicts.length);
            assertEquals("本机改的", read(conflicts[0]));
            assertTrue(app.screenText(), app.screenText().contains("冲突 1"));
        }
    }

    private static void syncNow(AppDriver app) {
        // Clears the status so the wait cannot match a "同步完成" left by an earlier sync.
        app.viewModel().setStatus("");
        app.click("立即同步");
        app.waitFor(() -> "同步完成".equals(app.viewModel().getStatusText().getValue()));
    }

    private static void write(File file, String text) throws Exception {
        // Creates the parent dirs, since the data dir may not exist yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
