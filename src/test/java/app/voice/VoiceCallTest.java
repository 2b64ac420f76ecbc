package app.voice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.account.AccountSettings;
import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowLooper;

/** A voice call with the pet (setup dialog, listen, model reply, spoken reply, mute, hang up). */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    @Test
    public void callHearsTheUserAndSpeaksThePetsReply() throws Exception {
        try (AppDriver app = new AppDriver()) {
            TextToSpeech tts = prepare(app);

            // First use: the setup dialog instead of the call.
            app.click("语音通话");
            assertTrue(app.shows("试听中文"));
            // This dismisses the setup dialog; the next press of "语音通话" in startCall then starts
            // the call.
            app.click("已了解，检查服务");

            SpeechRecognizer recognizer = startCall(app);
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("今天好开心")));
            // This delivers what the recognizer heard, as the platform would once the user has
            // spoken.
            shadowOf(recognizer).triggerOnResults(results);

            // The model's reply to what was heard is spoken, and the call listens again.
            app.waitFor(() -> String.join("", shadowOf(tts).getSpokenTextList()).contains("真替你开心"));
            // The first request the local model received must contain the heard text.
            assertTrue(app.server.model.requests().get(0).toString().contains("今天好开心"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pause between turns
            // The pause starts when speaking ends, which may be after the advance above: let the clock run on.
            app.waitFor(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // A different latest recognizer means the call made a new one and is listening for
                // the next turn.
                return ShadowSpeechRecognizer.getLatestSpeechRecognizer() != recognizer;
            });

            app.click("挂断");
            assertFalse(app.shows("挂断"));
            // Hanging up hides the button and leaves the call state inactive.
            assertFalse(app.activity.voiceCall.getState().getValue().active);
        }
    }

    @Test
    public void mutingStopsListeningUntilUnmuted() throws Exception {
        try (AppDriver app = new AppDriver()) {
            prepare(app);
            // With the setup marked as seen, the first press of "语音通话" starts the call and skips
            // the dialog.
            app.viewModel().container.accountSettings.voiceSetupSeen.setValue(AccountSettings.properties[8], true);
            SpeechRecognizer listening = startCall(app);

            app.click("静音");
            // Muting destroys the listening recognizer and makes no new one until unmuted.
            assertTrue(shadowOf(listening).isDestroyed());
            assertSame(VoiceState.MUTED, app.activity.voiceCall.getState().getValue().phase);
            assertSame(listening, ShadowSpeechRecognizer.getLatestSpeechRecognizer());

            app.click("取消静音");
            // Unmuting listens again with a fresh recognizer, not the destroyed one.
            app.waitFor(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != listening);
            assertSame(VoiceState.LISTENING, app.activity.voiceCall.getState().getValue().phase);
        }
    }

    /** Model API on the local server, microphone granted, TTS engine ready; returns the engine. */
    private static TextToSpeech prepare(AppDriver app) {
        AccountSettings settings = app.viewModel().container.accountSettings;
        settings.setApiBase("https://sync.example/v1");
        settings.setApiKey("sk-local");
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return app.speechReady();
    }

    /** Presses "语音通话" and returns the recognizer the call listens with. */
    private static SpeechRecognizer startCall(AppDriver app) {
        app.click("语音通话");
        // The recognizer may be made only after work the click started, so wait for it rather than
        // read it at once.
        app.waitFor(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        assertTrue(app.shows("挂断"));
        assertSame(VoiceState.LISTENING, app.activity.voiceCall.getState().getValue().phase);
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer();
    }
}
