package app.ui;

import app.account.AccountSettings;
import app.backup.ComposableSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import net.efsf.pelrilix.MainActivity;

/**
 * The confirm button of the voice-setup dialog. Kind 2 draws it ("已了解，检查服务"); its click
 * (kind 3) marks the setup as seen, closes the dialog and reports the recognizer status.
 */
public final class VoiceSetupConfirmButton implements Function2<Object, Object, Object>, Function0<Object> {
    public final AccountSettings settings;
    public final MainActivity activity;
    public final q0.u0_2 showDialog;
    public final int kind;

    public VoiceSetupConfirmButton(AccountSettings settings, MainActivity activity, q0.u0_2 showDialog, int kind) {
        this.settings = settings;
        this.activity = activity;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.Composer c = (q0.Composer) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 3) != 2)) {
            // The non-short-circuit | makes every c.h call run, even once an earlier one has
            // already reported a change.
            boolean inputsChanged = c.h(settings) | c.h(activity) | c.h(showDialog);
            Object onClick = c.L();
            // The stored click handler is reused unless an input changed or none is stored yet.
            if (inputsChanged || onClick == q0.ComposerCompanion.Empty) {
                // Kind 3 marks this instance as the click handler that runs invoke().
                onClick = new VoiceSetupConfirmButton(settings, activity, showDialog, 3);
                c.g0(onClick);
            }
            n0.g1_2.d(onClick, null, false, null, null, null, ComposableSingletons.lambdaServiceCheck, c, 805306368, 510);
        } else {
            c.R();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs on the click of the kind-3 instance built in the composable.
     */
    @Override
    public final Object invoke() {
        // Saved before the dialog closes and the status is reported.
        settings.voiceSetupSeen.setValue(AccountSettings.properties[8], true);
        showDialog.setValue(Boolean.FALSE);
        activity.getViewModel().reportRecognizerStatus();
        return Unit.INSTANCE;
    }
}
