package app.voice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.robolectric.Shadows.shadowOf;

/** J3: with "语音播报" on, each chat reply is read aloud through the system TextToSpeech; off, nothing is spoken. */
@RunWith(RobolectricTestRunner.class)
public class SpokenReplyTest {
    private static final String REPLY = "你说「晚上好」，我记下了。";

    @Test
    public void aReplyIsReadAloud() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.useLocalModel();
            TextToSpeech tts = engineReady();

            app.say("晚上好");

            app.waitFor(() -> REPLY.equals(shadowOf(tts).getLastSpokenText()));
        }
    }

    @Test
    public void withSpokenRepliesOffNothingIsSpoken() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.useLocalModel();
            TextToSpeech tts = engineReady();
            app.openSettings();
            Switch spoken = switchOf(app.find("语音播报"));
            spoken.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(spoken.isChecked());

            app.say("晚上好");
            app.waitFor(() -> app.shows(REPLY) && !app.viewModel().busyState.getValue());

            assertNull(shadowOf(tts).getLastSpokenText());
        }
    }

    /** The system engine reports it is ready, as a device's TTS service does once bound. */
    private static TextToSpeech engineReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        return tts;
    }

    /** The switch in the settings row of this label. */
    private static Switch switchOf(View label) {
        for (View row = label; row != null; row = (View) row.getParent()) {
            Switch found = first(row);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no switch near the label");
    }

    private static Switch first(View view) {
        if (view instanceof Switch) {
            return (Switch) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Switch found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
