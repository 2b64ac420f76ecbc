package app.voice;

import app.voice.VoiceCallController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.efsf.pelrilix.MainActivity;

/** The voice call lost the audio focus (another app or a phone call took it), so the call hangs up. */
public final class HangUpOnFocusLoss implements Function0<Object> {
    public final MainActivity activity;

    public HangUpOnFocusLoss(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VoiceCallController call = activity.voiceCall;
        // voiceCall can be null when no call is running; then the focus loss is ignored.
        if (call != null) {
            call.stop();
        }
        return Unit.INSTANCE;
    }
}
