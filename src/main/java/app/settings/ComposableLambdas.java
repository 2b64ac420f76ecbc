package app.settings;

import b1.j_2;

/**
 * Static button and field labels read by the settings items. The texts are the label lambdas
 * of VoiceUiComponents; MemoryScreenLambdas, SettingsLambdas and CallScreen_VoiceUiComponents
 * are further names for this one holder.
 */
public class ComposableLambdas {
    /** Input bar placeholder. */
    public static final j_2 composableLambda4 = new j_2(-1264393618, false, new PromptTextItem(0));
    /** Voice input button of the input bar (the "↑" button next to it sends). */
    public static final j_2 composableLambda5 = new j_2(1183420431, false, new ButtonLabel("语音"));
    public static final j_2 composableLambda26 = VoiceUiComponents.mainLambda8;
    public static final j_2 composableLambda28 = VoiceUiComponents.commonLambda13;
    public static final j_2 composableLambda30 = VoiceUiComponents.commonLambda16;
    public static final j_2 composableLambda31 = VoiceUiComponents.commonLambda18;
    public static final j_2 composableLambda40 = VoiceUiComponents.commonLambda28;
    public static final j_2 composableLambda41 = VoiceUiComponents.commonLambda29;
    public static final j_2 composableLambda42 = VoiceUiComponents.mainLambda0;
    public static final j_2 composableLambda43 = VoiceUiComponents.mainLambda3;
    public static final j_2 composableLambda47 = VoiceUiComponents.mainLambda5;
    public static final j_2 composableLambda51 = VoiceUiComponents.mainLambda10;
    public static final j_2 composableLambda52 = VoiceUiComponents.mainLambda11;
    public static final j_2 composableLambda53 = VoiceUiComponents.mainLambda12;
    public static final j_2 composableLambda54 = VoiceUiComponents.mainLambda13;
    public static final j_2 composableLambda55 = VoiceUiComponents.mainLambda14;
    public static final j_2 composableLambda61 = new j_2(-1467106150, false, new ButtonLabel("打断"));
    public static final j_2 composableLambda62 = new j_2(-2076532329, false, new ButtonLabel("挂断"));
    public static final j_2 errorButtonContent = new j_2(1510392861, false, new ButtonLabel("重试"));

    protected ComposableLambdas() {
    }
}
