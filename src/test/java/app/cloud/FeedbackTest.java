package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Suggestions and problem reports sent from the settings panel to the account server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void aSuggestionIsRecordedOnTheServer() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");

            app.type("提出建议", "希望桌宠可以换装");
            app.click("提交建议");
            app.waitFor(() -> count(app) == 1);

            JSONObject item = app.server.sync.feedback("mia").get(0);
            assertEquals("suggestion", item.getString("kind"));
            assertEquals("希望桌宠可以换装", item.getString("text"));
            // A suggestion carries no diagnostics.
            assertFalse(item.has("diagnostics"));
        }
    }

    @Test
    public void aProblemReportCarriesTheDeviceDiagnostics() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");

            app.type("问题上报", "语音通话没有声音");
            app.click("上报问题并附带设备诊断");
            app.waitFor(() -> count(app) == 1);

            JSONObject item = app.server.sync.feedback("mia").get(0);
            assertEquals("problem", item.getString("kind"));
            assertEquals("语音通话没有声音", item.getString("text"));
            JSONObject diagnostics = item.getJSONObject("diagnostics");
            // The package name reported is this app's own.
            assertEquals("net.efsf.pelrilix", diagnostics.getJSONObject("app").getString("package"));
            assertTrue(diagnostics.getJSONObject("device").has("model"));
            assertTrue(diagnostics.has("memory_files"));
        }
    }

    /**
     * Checked exceptions are rethrown unchecked so this can be called inside a waitFor lambda.
     */
    private static int count(AppDriver app) {
        try {
            return app.server.sync.feedback("mia").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
