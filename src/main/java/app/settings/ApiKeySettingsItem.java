/*
 * Draws one of three settings list entries, chosen by variant, as a callback that takes an item
 * scope, a composer and a change mask. Variant 0 shows a text field bound to keyState, with a
 * label that depends on the stored API key. Variant 1 shows a titled voice section whose body
 * comes from SettingsContent variant 10. Any other variant shows a prompt field, a create-task
 * button and a help note. Callbacks are cached on the composer through L() and g0 so that later
 * runs reuse them.
 */
package app.settings;

import app.coroutine.StateSetter;
import app.backup.SettingsViewModel;

import n0.g1_2;
import n0.i2_2;

public final class ApiKeySettingsItem implements r5.f_2 {
    /**
     * Selects the branch in c: 0, 1, or any other value, which falls to the default branch.
     */
    public final int variant;
    public final SettingsViewModel viewModel;
    /**
     * Variants 0 and 2 read it as the field text and write it through a StateSetter; variant 1
     * only passes it on to SettingsContent.
     */
    public final q0.u0_2 keyState;

    public ApiKeySettingsItem(SettingsViewModel settingsViewModel, q0.u0_2 backupStore, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
        this.keyState = backupStore;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                v.c_2 item = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(item, "$this$item");
                // The second argument is false only when bit 0x10 of changed is set and bit 0x01
                // is clear: 16 gives false, while 0 or 17 give true. When O returns false, the
                // body is skipped and R() runs instead.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    q0.u0_2 backupStore = this.keyState;
                    String value = (String) backupStore.getValue();
                    Object onValueChange = composer.L();
                    // Only a run that reads Empty from L() builds a StateSetter and stores it with
                    // g0; later runs get that same setter back.
                    if (onValueChange == q0.ComposerCompanion.Empty) {
                        onValueChange = new StateSetter(backupStore);
                        composer.g0(onValueChange);
                    }
                    // An empty field keeps the stored key when one is already set
                    String label = this.viewModel.container.accountSettings.getApiKey().length() > 0 ? "API Key（留空则不修改）" : "API Key";
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) onValueChange, label, true, composer, 3120, 0);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                v.c_2 item2 = (v.c_2) obj;
                q0.Composer composer2 = (q0.Composer) obj2;
                int changed2 = (Integer) obj3;
                s5.j_2.e(item2, "$this$item");
                if (composer2.O(changed2 & 1, (changed2 & 0x11) != 16)) {
                    MemoryScreensKt.TitleWithSubtitle("语音播报", "使用手机系统 TTS 朗读回复；首页“语音通话”可连续对话，支持静音和打断。", b1.p_2.d(1558979331, new SettingsContent(10, this.viewModel, this.keyState), composer2), composer2, 438);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                v.c_2 item3 = (v.c_2) obj;
                q0.Composer composer3 = (q0.Composer) obj2;
                int changed3 = (Integer) obj3;
                s5.j_2.e(item3, "$this$item");
                if (composer3.O(changed3 & 1, (changed3 & 0x11) != 16)) {
                    q0.u0_2 backupStore2 = this.keyState;
                    String value2 = (String) backupStore2.getValue();
                    h1.p_2 fillWidth = t.v0.c(h1.m_2.a, 1.0f);
                    Object onValueChange2 = composer3.L();
                    q0.Empty empty = q0.ComposerCompanion.Empty;
                    if (onValueChange2 == empty) {
                        onValueChange2 = new StateSetter(backupStore2);
                        composer3.g0(onValueChange2);
                    }
                    // The field is given fill width 1.0 and the task prompt placeholder, and it
                    // shares the cached setter with keyState.
                    n0.y0_2.a(value2, (r5.c_2) onValueChange2, fillWidth, false, null, VoiceUiComponents.taskPromptPlaceholder, null, null, null, 0, 0, null, null, composer3, 1573296);
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer3.h(settingsViewModel);
                    Object onAction = composer3.L();
                    // Unlike the setter, this action is rebuilt when h reports viewModel as
                    // changed, so a new view model gets a new SettingsClickAction of variant 4.
                    if (viewModelChanged || onAction == empty) {
                        onAction = new SettingsClickAction(settingsViewModel, backupStore2, 4);
                        composer3.g0(onAction);
                    }
                    g1_2.d((r5.a_2) onAction, null, false, null, null, null, VoiceUiComponents.createTaskLabel, composer3, 805306368, 510);
                    i2_2.b("批准后，在线电脑会领取并使用工具执行。中断的任务需核对执行记录后再继续。", null, MemoryScreensKt.secondaryText, a.a_2.E(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                } else {
                    composer3.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
