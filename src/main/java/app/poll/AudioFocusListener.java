package app.poll;

import android.media.AudioManager;

import androidx.lifecycle.q0_2;

import audio.AudioPlayer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioPlayer state;
    public final q0_2 focusLost;

    public AudioFocusListener(AudioPlayer state, q0_2 focusLost) {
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
            this.focusLost.a();
        }
    }
}
