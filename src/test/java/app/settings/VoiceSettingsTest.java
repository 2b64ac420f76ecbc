package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.speech.RecognitionService;
import android.speech.tts.TextToSpeech;

import app.account.AccountSettings;
import net.efsf.pelrilix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TTS test and voice-service check; choosing the recognizer and saving the semantic/ASR service settings. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSettingsTest {
    @Test
    public void ttsTestSpeaksTheChineseSample() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // speechReady returns the TTS engine whose shadow records the last text spoken.
            TextToSpeech tts = app.speechReady();
            // On first use, the voice call opens a setup dialog, and the sample button is in that
            // dialog.
            app.click("语音通话"); // first use: the setup dialog

            app.click("试听中文");

            assertEquals("你好，这是桌宠的中文语音试听。", shadowOf(tts).getLastSpokenText());
        }
    }

    @Test
    public void voiceServiceCheckReportsTheInstalledRecognizers() throws Exception {
        try (AppDriver app = new AppDriver()) {
            ComponentName service = new ComponentName("com.example.asr", "com.example.asr.AsrService");
            // Registers a recognition service the check must list, named by flattenToString as
            // package/class.
            shadowOf(app.activity.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(app.activity.getPackageManager()).addIntentFilterForService(service,
                    new IntentFilter(RecognitionService.SERVICE_INTERFACE));
            app.openSettings();

            app.click("检查语音服务");

            String status = app.viewModel().getStatusText().getValue();
            // The status is passed as the assertion message so a failure shows the actual text.
            assertTrue(status, status.contains("识别服务：" + service.flattenToString()));
        }
    }

    @Test
    public void chosenRecognizerAndServiceSettingsAreSaved() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.openSettings();
            app.click("备用云端识别");
            assertTrue(app.shows("✓ 备用云端识别"));
            // The trailing slash is given here, and the saved base is expected without it.
            app.type("Embedding API Base（HTTPS，可留空）", "https://sync.example/v1/");
            app.type("Embedding 模型", "text-embedding-3-small");
            app.type("Embedding Key（留空不修改）", "sk-embed");
            app.type("备用识别 API Base（HTTPS）", "https://asr.example/v1");
            app.type("备用识别 Key（留空不修改）", "sk-asr");

            app.click("保存服务设置");

            AccountSettings settings = app.viewModel().container.accountSettings;
            assertEquals("语义检索与备用语音服务设置已保存", app.viewModel().getStatusText().getValue());
            // Choosing 备用云端识别 is stored as "cloud".
            assertEquals("cloud", settings.recognitionService.getValue(AccountSettings.properties[15]));
            assertEquals("https://sync.example/v1", settings.getEmbeddingBase());
            assertEquals("text-embedding-3-small", settings.getEmbeddingModel());
            assertEquals("sk-embed", settings.getEmbeddingKey());
            assertEquals("https://asr.example/v1", settings.transcriptionBase.getValue(AccountSettings.properties[16]));
            // No transcription model was typed, yet whisper-1 is stored.
            assertEquals("whisper-1", settings.transcriptionModel.getValue(AccountSettings.properties[17]));
            assertEquals("sk-asr", settings.transcriptionKey.getValue(AccountSettings.properties[18]));
        }
    }

    @Test
    public void serviceAddressWithoutHttpsIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.openSettings();
            app.type("Embedding 模型", "text-embedding-3-small");
            // A plain http address for the transcription base must refuse the whole save.
            app.type("备用识别 API Base（HTTPS）", "http://asr.example/v1");

            app.click("保存服务设置");

            assertEquals("服务地址必须使用 HTTPS", app.viewModel().getStatusText().getValue());
            // The embedding model stays empty, so even the valid fields were not saved.
            assertEquals("", app.viewModel().container.accountSettings.getEmbeddingModel());
        }
    }
}
