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
    /**
     * These fields hold the same instances as the VoiceUiComponents fields they copy, so a label
     * changed there shows up under both names.
     */
    public static final j_2 viewLabel = VoiceUiComponents.viewLabel;
    public static final j_2 resubmitLabel = VoiceUiComponents.resubmitLabel;
    public static final j_2 correctLabel = VoiceUiComponents.correctLabel;
    public static final j_2 deleteLabel = VoiceUiComponents.deleteLabel;
    public static final j_2 recognitionTestLabel = VoiceUiComponents.recognitionTestLabel;
    public static final j_2 saveServiceSettingsLabel = VoiceUiComponents.saveServiceSettingsLabel;
    public static final j_2 checkVoiceServicesLabel = VoiceUiComponents.checkVoiceServicesLabel;
    public static final j_2 cancelTaskLabel = VoiceUiComponents.cancelTaskLabel;
    public static final j_2 approveTaskLabel = VoiceUiComponents.approveTaskLabel;
    public static final j_2 secureSaveLabel = VoiceUiComponents.secureSaveLabel;
    public static final j_2 collapseLabel = VoiceUiComponents.collapseLabel;
    public static final j_2 backupLabel = VoiceUiComponents.backupLabel;
    public static final j_2 importLabel = VoiceUiComponents.importLabel;
    public static final j_2 rebuildRecallLabel = VoiceUiComponents.rebuildRecallLabel;
    /**
     * Unlike the aliases above, these three labels are created here, one instance each, when this
     * class is initialised.
     */
    public static final j_2 interruptLabel = new j_2(-1467106150, false, new ButtonLabel("打断"));
    public static final j_2 hangUpLabel = new j_2(-2076532329, false, new ButtonLabel("挂断"));
    public static final j_2 errorButtonContent = new j_2(1510392861, false, new ButtonLabel("重试"));

    /**
     * The class holds only static fields, and the private constructor keeps it from being
     * instantiated.
     */
    private ComposableLambdas() {
    }
}
