/*
 * Starts a voice call from the UI after a chain of checks. The first check that fails decides the
 * outcome, so only one action runs per call.
 */
package app.backup;

import net.efsf.pelrilix.MainActivity;

import app.account.AccountSettings;
import app.voice.VoiceCallController;
import kotlin.Unit;
import r5.Function0;

public final class VoiceInputAction implements Function0 {
    public final c.d_2 launcher;
    public final MainActivity activity;
    public final AccountSettings prefs;
    public final q0.u0_2 state;
    public final VoiceCallController permissionHelper;

    public VoiceInputAction(AccountSettings accountSettings, MainActivity activity, VoiceCallController voiceCallController, c.d_2 launcher, q0.u0_2 state) {
        this.prefs = accountSettings;
        this.activity = activity;
        this.permissionHelper = voiceCallController;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.requestCode;
        // Until voice setup has been seen, only the state flag is set to true and none of the
        // later checks run.
        if (!prefs.voiceSetupSeen.getValue(AccountSettings.properties[8])) {
            Boolean bool = Boolean.TRUE;
            state.setValue(bool);
            return Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        // An empty draft, or voiceState holding true, shows a message and stops. Otherwise a
        // granted permission (0 is PERMISSION_GRANTED) starts the call directly, and a missing one
        // requests RECORD_AUDIO through the launcher.
        if (activity.viewModel().input.draft.text().length() <= 0) {
            activity.viewModel().showMessage("请先在设置里填写模型 API Key");
        } else if (((Boolean) activity.viewModel().voiceState.flow.getValue())) {
            activity.viewModel().showMessage("请等当前回复结束后再接通");
        } else if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            permissionHelper.ensureStarted();
        } else {
            launcher.L("android.permission.RECORD_AUDIO");
        }
        return Unit.INSTANCE;
    }
}
