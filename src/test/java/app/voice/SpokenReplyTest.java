package app.voice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.speech.tts.TextToSpeech;
import android.widget.Switch;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** With "语音播报" on, each chat reply is read aloud through the system TextToSpeech; off, nothing is spoken. */
@RunWith(RobolectricTestRunner.class)
public class SpokenReplyTest {
    /**
     * Both tests rely on this exact text being the local model's reply to "晚上好".
     */
    private static final String REPLY = "你说「晚上好」，我记下了。";

    @Test
    public void aReplyIsReadAloud() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.useLocalModel();
            // Called after the app has made its engine, because it reports the latest TextToSpeech
            // instance as ready.
            TextToSpeech tts = app.speechReady();

            app.say("晚上好");

            app.waitFor(() -> REPLY.equals(shadowOf(tts).getLastSpokenText()));
        }
    }

    @Test
    public void withSpokenRepliesOffNothingIsSpoken() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.useLocalModel();
            TextToSpeech tts = app.speechReady();
            app.openSettings();
            Switch spoken = app.switchOf("语音播报");
            spoken.performClick();
            ShadowLooper.idleMainLooper();
            // The switch starts on, so one click turns spoken replies off.
            assertFalse(spoken.isChecked());

            app.say("晚上好");
            // The wait also requires busyState to be false, so a speak call made late in the reply
            // would still show in the check below.
            app.waitFor(() -> app.shows(REPLY) && !app.viewModel().busyState.getValue());

            assertNull(shadowOf(tts).getLastSpokenText());
        }
    }
}
