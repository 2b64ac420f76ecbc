/*
 * Undoes the activity's voice setup when the effect is disposed. It unregisters the callback,
 * stops the voice call and the text-to-speech engine, and drops the screen-on flag.
 */
package app.backup;

import net.efsf.pelrilix.MainActivity;

import app.voice.TtsEngine;
import app.voice.VoiceCallController;
import q0.DisposableEffectResult;

public final class ActivityTeardown implements DisposableEffectResult {
    public final b.c_2 callback;
    public final MainActivity activity;
    public final VoiceCallController session;
    public final TtsEngine controller;

    public ActivityTeardown(MainActivity activity, b.c_2 callback, VoiceCallController voiceCallController, TtsEngine ttsEngine) {
        this.activity = activity;
        this.callback = callback;
        this.session = voiceCallController;
        this.controller = ttsEngine;
    }

    @Override
    public final void dispose() {
        MainActivity activity = this.activity;
        activity.registry.unregister(callback);
        session.stop();
        controller.stopSpeaking();
        controller.close();
        // The activity's reference is cleared only if it still points at this session, so a newer
        // session stored there is kept.
        if (activity.voiceCall == session) {
            activity.voiceCall = null;
        }
        // FLAG_KEEP_SCREEN_ON
        activity.getWindow().clearFlags(128);
    }
}
