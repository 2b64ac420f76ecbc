/*
 * Phases of a voice call, stored in VoiceCallState.phase.
 */
package app.voice;

public enum VoiceState {
    IDLE,
    CONNECTING,
    LISTENING,
    THINKING,
    SPEAKING,
    MUTED,
    ERROR;

    VoiceState() {
    }
}
