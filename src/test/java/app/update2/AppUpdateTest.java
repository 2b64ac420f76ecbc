package app.update2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.efsf.pelrilix.PelriLixApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** J21: the app checks the update host, then downloads the APK and checks it against the update JSON. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private LocalServer server;
    private final byte[] apk = "pelrilix 1.9.2 package".getBytes(StandardCharsets.UTF_8);

    @Before
    public void startUpdateHost() throws Exception {
        server = new LocalServer(443, new File("target/local-server.p12"), "localserver");
        server.publishApk("pelrilix-android-1.9.2.apk", "1.9.2", 17, apk);
    }

    @After
    public void stopUpdateHost() {
        server.close();
    }

    @Test
    public void updateIsFoundThenDownloadedAndVerified() throws Exception {
        WindowHelper helper = ((PelriLixApplication) RuntimeEnvironment.getApplication()).container.windowHelper;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new UpdateCheckTask(helper, false, null).invoke(scope, c));
        UpdateUiState found = (UpdateUiState) helper.uiState.getValue();
        assertTrue(found.available);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UpdateDownloadKt.downloadUpdate(helper, c));

        assertTrue(((UpdateUiState) helper.uiState.getValue()).readyToInstall);
        assertArrayEquals(apk, Files.readAllBytes(helper.apkFile.toPath()));
    }
}
