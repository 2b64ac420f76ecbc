/*
 * Turns an audio focus loss into a callback: when focus is lost while the SpeechListener is
 * active, focusLost runs.
 */
package app.voice;

import android.media.AudioManager;

import kotlin.jvm.functions.Function0;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeechListener listener;
    public final Function0 focusLost;

    public AudioFocusListener(SpeechListener listener, Function0 focusLost) {
        this.listener = listener;
        this.focusLost = focusLost;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Android reports every kind of focus loss (permanent, transient, or duck-able) as a
        // negative code, so gains and zero return here without action.
        if (focusChange >= 0) {
            return;
        }
        if (this.listener.active) {
            this.focusLost.invoke();
        }
    }
}
