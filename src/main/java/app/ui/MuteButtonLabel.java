package app.ui;

import app.voice.VoiceCallState;
import n0.i2_2;

/** Content of the call screen's mute button: the label follows the call's muted flag. */
public final class MuteButtonLabel implements r5.f_2 {
    public final int kind;
    public final VoiceCallState state;

    public MuteButtonLabel(int kind, VoiceCallState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object scope, Object obj, Object obj2) {
        q0.Composer composer = (q0.Composer) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // The label is 取消静音 while the call is muted and 静音 otherwise.
            i2_2.b(this.state.muted ? "取消静音" : "静音", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
