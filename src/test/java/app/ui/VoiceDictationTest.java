package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Dictation into the chat input box through the system speech-input activity. */
@RunWith(RobolectricTestRunner.class)
public class VoiceDictationTest {
    @Test
    public void recognizedSpeechLandsInTheInputBox() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The microphone permission is granted first, so tapping 语音 goes straight to the
            // speech activity without asking for it.
            shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

            app.click("语音");
            ShadowActivity.IntentForResult request = shadowOf(app.activity).getNextStartedActivityForResult();
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());

            // A single result is returned, and it is the text expected in the box.
            Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(Arrays.asList("明天提醒我买猫粮")));
            shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, result);
            ShadowLooper.idleMainLooper();

            // The recognized text must land in an EditText, not appear as a sent chat message.
            assertTrue(app.find("明天提醒我买猫粮") instanceof EditText);
        }
    }
}
