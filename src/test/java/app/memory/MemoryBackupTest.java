package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.efsf.pelrilix.PelriLixApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The memory backup zip that the settings export and import through the document pickers. */
@RunWith(RobolectricTestRunner.class)
public class MemoryBackupTest {
    /**
     * The shared application's container is used directly, so the store runs without any UI.
     */
    private final PelriLixApplication app = (PelriLixApplication) RuntimeEnvironment.getApplication();
    private final MemoryStore store = app.container.memoryStore;

    @Test
    public void exportedBackupRestoresTheMemoryFiles() throws Exception {
        File memory = new File(store.memoryDir(), "memory.md");
        write(memory, "主人喜欢猫");
        File zip = new File(app.getCacheDir(), "backup.zip");
        // The export finishes before the file is changed, so the zip holds the first text.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.exportTo(Uri.fromFile(zip), c));
        // The file is changed after the export so the restore becomes visible: the read below must
        // see the old text again.
        write(memory, "改过了");

        Object written = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> store.importFrom(Uri.fromFile(zip), c));

        assertEquals("主人喜欢猫", read(memory));
        // importFrom reports how many files it wrote; the backup holds one.
        assertEquals(1, written);
    }

    @Test
    public void backupWhoseSizeDisagreesWithItsManifestIsRefused() throws Exception {
        File memory = new File(store.memoryDir(), "memory.md");
        write(memory, "原来的记忆");
        File zip = new File(app.getCacheDir(), "bad.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("manifest.json"));
            // The manifest claims 999 bytes while the entry holds far fewer, so the size check
            // must fail.
            out.write("{\"format\":2,\"files\":[{\"file\":\"memory.md\",\"size\":999}]}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("memory.md"));
            out.write("被截断".getBytes(StandardCharsets.UTF_8));
        }

        assertThrows(IllegalArgumentException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> store.importFrom(Uri.fromFile(zip), c)));
        // A refused backup leaves the existing file as it was.
        assertEquals("原来的记忆", read(memory));
    }

    private static void write(File file, String text) throws Exception {
        // Creates the memory directory if it does not exist yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
