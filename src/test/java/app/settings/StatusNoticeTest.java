package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A status notice (vm.statusText) shows as a card on the chat page; "知道了" dismisses it, else it clears itself after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class StatusNoticeTest {
    private static final String NOTICE = "请先在设置里填写模型 API Key";

    @Test
    public void aNoticeShowsAsACardThatIsDismissedOrClearsAfterFiveSeconds() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // No model API key is set, so sending a message raises this notice.
            app.say("你好");
            app.waitFor(() -> app.shows(NOTICE));
            app.click("知道了");
            assertFalse(app.shows(NOTICE));
            assertEquals("", app.viewModel().getStatusText().getValue());

            app.say("你好");
            app.waitFor(() -> app.shows(NOTICE));

            // After 4.5 s the 5 s auto-clear has not yet passed, so the notice must still show.
            ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
            assertTrue(app.shows(NOTICE));

            // Another 0.6 s brings the total to 5.1 s, past the limit, so the notice must be gone
            // and statusText empty.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertFalse(app.shows(NOTICE));
            assertEquals("", app.viewModel().getStatusText().getValue());
        }
    }
}
