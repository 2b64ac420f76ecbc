package app.settings;

import b1.j_2;

/**
 * Static button and field labels read by the settings items. Most are the label lambdas of
 * VoiceUiComponents under the names the items read them by.
 */
public final class ComposableLambdas {
    /** Input bar placeholder. */
    public static final j_2 inputPlaceholder = new j_2(-1264393618, false, new PromptTextItem(0));
    /** Voice input button of the input bar (the "↑" button next to it sends). */
    public static final j_2 voiceInputLabel = new j_2(1183420431, false, new ButtonLabel("语音"));
    public static final j_2 viewLabel = VoiceUiComponents.mainLambda8;
    public static final j_2 resubmitLabel = VoiceUiComponents.commonLambda13;
    public static final j_2 correctLabel = VoiceUiComponents.commonLambda16;
    public static final j_2 deleteLabel = VoiceUiComponents.commonLambda18;
    public static final j_2 recognitionTestLabel = VoiceUiComponents.commonLambda28;
    public static final j_2 saveServiceSettingsLabel = VoiceUiComponents.commonLambda29;
    public static final j_2 checkVoiceServicesLabel = VoiceUiComponents.mainLambda0;
    public static final j_2 cancelTaskLabel = VoiceUiComponents.mainLambda3;
    public static final j_2 approveTaskLabel = VoiceUiComponents.mainLambda5;
    public static final j_2 secureSaveLabel = VoiceUiComponents.mainLambda10;
    public static final j_2 collapseLabel = VoiceUiComponents.mainLambda11;
    public static final j_2 backupLabel = VoiceUiComponents.mainLambda12;
    public static final j_2 importLabel = VoiceUiComponents.mainLambda13;
    public static final j_2 rebuildRecallLabel = VoiceUiComponents.mainLambda14;
    public static final j_2 interruptLabel = new j_2(-1467106150, false, new ButtonLabel("打断"));
    public static final j_2 hangUpLabel = new j_2(-2076532329, false, new ButtonLabel("挂断"));
    public static final j_2 errorButtonContent = new j_2(1510392861, false, new ButtonLabel("重试"));

    private ComposableLambdas() {
    }
}
