package androidx.lifecycle;

import app.poll.VoiceCallController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.efsf.pelrilix.MainActivity;

/** Kind 6: the voice call lost the audio focus (another app or a phone call took it), so the call hangs up. */
public final class q0_2 implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public q0_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        VoiceCallController call = activity.voiceCall;
        if (call != null) {
            call.stop();
        }
        return Unit.INSTANCE;
    }
}
