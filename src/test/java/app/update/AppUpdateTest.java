package app.update;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import server.LocalServer;

/** 2 s after start the app checks the update host; the settings' update row then downloads and verifies the APK. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppUpdateTest {
    @Test
    public void updateFoundAfterStartIsDownloadedAndVerified() throws Exception {
        // These bytes are both published and compared, so the check at the end is byte for byte.
        byte[] apk = "pelrilix 1.9.2 package".getBytes(StandardCharsets.UTF_8);
        LocalServer server = new LocalServer(443, new File("target/local-server.p12"), "localserver");
        // Release 1.9.2 with code 17 is published before the driver starts, so the check made at
        // start can already find it.
        server.publishApk("pelrilix-android-1.9.2.apk", "1.9.2", 17, apk);
        // The Application, and with it the 2 s timer, starts only now that the update host has the release.
        try (AppDriver app = new AppDriver(server)) {
            app.openSettings();
            // The row can only appear after the check 2 s after start, so the wait relies on
            // waitFor's 10 s limit.
            app.waitFor(() -> app.shows("下载更新"));

            app.click("下载更新");
            app.waitFor(() -> app.shows("安装更新"));

            // The file on disk must equal the published bytes exactly; a truncated or altered
            // download fails here.
            assertArrayEquals(apk, Files.readAllBytes(app.viewModel().container.updateManager.apkFile.toPath()));
        }
    }
}
