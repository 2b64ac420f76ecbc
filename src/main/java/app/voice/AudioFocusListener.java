package app.voice;

import android.media.AudioManager;

import kotlin.jvm.functions.Function0;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeechListener state;
    public final Function0 focusLost;

    public AudioFocusListener(SpeechListener state, Function0 focusLost) {
        this.state = state;
        this.focusLost = focusLost;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Negative codes are the loss variants (transient, can-duck and permanent); gains and zero
        // are ignored.
        if (focusChange >= 0) {
            return;
        }
        // Only reports loss while the player is active, so a loss after stopping does not trigger
        // the callback.
        if (this.state.active) {
            this.focusLost.invoke();
        }
    }
}
