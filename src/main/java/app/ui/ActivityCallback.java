package app.ui;

import android.provider.Settings;

import app.account.AccountSettings;
import app.backup.ActivityTeardown;
import app.voice.TtsEngine;
import app.voice.VoiceCallController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.efsf.pelrilix.MainActivity;

/**
 * Kind 8: the voice-call effect of the main screen. It makes the controller the activity's call,
 * hangs the call up when the activity stops, and returns the teardown that undoes both and closes
 * the TTS engine. Kind 9: the answer from the overlay-permission settings screen.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    /**
     * What first and second hold depends on kind: controller and TTS engine for kind 8, the two
     * overlay states for the rest.
     */
    public final MainActivity activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public ActivityCallback(MainActivity activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        MainActivity activity = this.activity;
        // Every kind other than 8 takes the overlay-permission path.
        if (kind == 8) {
            VoiceCallController controller = (VoiceCallController) first;
            StopCall callback = new StopCall(controller);
            activity.registry.register(callback);
            // Set after the stop callback is registered, so the stored call is always one the
            // callback can stop.
            activity.voiceCall = controller;
            return new ActivityTeardown(activity, callback, controller, (TtsEngine) second);
        }
        q0.u0_2 canDrawOverlays = (q0.u0_2) first;
        q0.u0_2 floatingEnabled = (q0.u0_2) second;
        // arg is not read; the grant comes straight from the system setting.
        boolean granted = Settings.canDrawOverlays(activity);
        // Written even when denied, so the state also follows a revoked permission.
        canDrawOverlays.setValue(granted);
        if (granted) {
            // The switch asked for the permission while being turned on, so a grant completes that
            // step and saves it.
            floatingEnabled.setValue(Boolean.TRUE);
            activity.getViewModel().container.accountSettings.overlayEnabled.setValue(AccountSettings.properties[7], true);
            activity.getViewModel().container.floatingPet.show();
        }
        return Unit.INSTANCE;
    }

    /** Hangs the call up when the activity stops: the microphone is not available in the background. */
    public static final class StopCall implements b.c_2, Runnable {
        public final VoiceCallController controller;

        public StopCall(VoiceCallController controller) {
            this.controller = controller;
        }

        @Override
        public final void run() {
            controller.stop();
        }
    }
}
