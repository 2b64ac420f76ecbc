package app.settings;

import app.prefs.StringPref;
import app.account.AccountSettings;
import app.backup.AppContainer;
import app.backup.SettingsViewModel;
import app.config.ConfigField;
import kotlin.Unit;
import f5.ListUtils;
import f6.MutableStateFlow;
import q0.MutableState;
import r5.Function0;
import a6.StringMatcher;
import a6.StringPrefixes;
import kotlin.reflect.KProperty;
import java.util.List;

public final class SaveEmbeddingSettingsAction implements Function0 {
    public final MutableState embeddingBaseState;
    public final MutableState embeddingModelState;
    public final MutableState recognizerState;
    public final MutableState transcriptionModelState;
    public final MutableState transcriptionBaseState;
    public final MutableState embeddingKeyState;
    public final MutableState transcriptionKeyState;
    public final SettingsViewModel viewModel;

    public SaveEmbeddingSettingsAction(
        SettingsViewModel viewModel,
        MutableState embeddingBaseState,
        MutableState embeddingModelState,
        MutableState embeddingKeyState,
        MutableState recognizerState,
        MutableState transcriptionBaseState,
        MutableState transcriptionModelState,
        MutableState transcriptionKeyState) {
        this.viewModel = viewModel;
        this.embeddingBaseState = embeddingBaseState;
        this.embeddingModelState = embeddingModelState;
        this.embeddingKeyState = embeddingKeyState;
        this.recognizerState = recognizerState;
        this.transcriptionBaseState = transcriptionBaseState;
        this.transcriptionModelState = transcriptionModelState;
        this.transcriptionKeyState = transcriptionKeyState;
    }

    @Override
    public final Object invoke() {
        // Only the two base URLs go into this array, because only they are checked for HTTPS
        // below.
        String[] urls = new String[2];
        var embeddingBase = (String) this.embeddingBaseState.getValue();
        urls[0] = embeddingBase;
        var embeddingModel = (String) this.embeddingModelState.getValue();
        var embeddingKey = (String) this.embeddingKeyState.getValue();
        var recognizer = (String) this.recognizerState.getValue();
        var transcriptionBase = (String) this.transcriptionBaseState.getValue();
        urls[1] = transcriptionBase;
        var transcriptionModel = (String) this.transcriptionModelState.getValue();
        var transcriptionKey = (String) this.transcriptionKeyState.getValue();
        SettingsViewModel settingsViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow statusMessage = settingsViewModel.getStatusMessage();
        AppContainer container = settingsViewModel.container;
        List list = ListUtils.listOf(urls);
        // Only HTTPS service endpoints are accepted; blank ones are skipped.
        for (Object item : list) {
            String url = (String) item;
            if (!StringPrefixes.isBlank(url) && !StringMatcher.startsWith(url, "https://", false)) {
                statusMessage.setValue("服务地址必须使用 HTTPS");
                // Validation runs before every write, so returning here leaves all stored settings
                // untouched.
                return Unit.INSTANCE;
            }
        }
        AccountSettings settings = container.accountSettings;
        String trimmedEmbeddingBase = StringPrefixes.trimEnd(embeddingBase, '/');
        ConfigField embeddingBaseField = settings.embeddingBase;
        // Each delegated field's setValue is paired with the property at its own fixed index
        // (12–14 and 16–18); the recognizer is written without one.
        KProperty[] properties = AccountSettings.properties;
        embeddingBaseField.setValue(properties[12], trimmedEmbeddingBase);
        settings.embeddingModel.setValue(properties[13], embeddingModel);
        // A blank key keeps the stored one.
        if (!StringPrefixes.isBlank(embeddingKey)) {
            settings.embeddingKey.setValue(properties[14], embeddingKey);
        }
        // The recognizer is trimmed at both ends, while the base URLs lose only trailing slashes.
        String trimmedRecognizer = StringPrefixes.trim(recognizer).toString();
        StringPref recognizerField = settings.recognitionService;
        // commit writes synchronously and returns false on failure. That throws
        // IllegalStateException ("unable to save settings") after the embedding fields are already
        // written but before the transcription fields or the success message.
        if (!((AccountSettings) recognizerField.owner).prefs.edit()
                .putString((String) recognizerField.key, trimmedRecognizer).commit()) {
            throw new IllegalStateException("无法保存设置");
        }
        // Same trailing-slash rule as the embedding base, with a blank transcription key likewise
        // keeping the stored one.
        String trimmedTranscriptionBase = StringPrefixes.trimEnd(transcriptionBase, '/');
        settings.transcriptionBase.setValue(properties[16], trimmedTranscriptionBase);
        settings.transcriptionModel.setValue(properties[17], transcriptionModel);
        if (!StringPrefixes.isBlank(transcriptionKey)) {
            settings.transcriptionKey.setValue(properties[18], transcriptionKey);
        }
        // Posted only when every write above went through without throwing.
        statusMessage.setValue("语义检索与备用语音服务设置已保存");
        return Unit.INSTANCE;
    }
}
