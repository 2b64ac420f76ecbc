package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n0.i2_2;

/** The title of the voice-setup dialog, named after the "语音通话" button that opens it. */
public final class VoiceCallDialogTitle implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.Composer composition = (q0.Composer) composer;
        int flags = (Integer) changed;
        // The title is emitted only when O agrees for the low two flag bits; otherwise R is
        // called.
        if (composition.O(flags & 1, (flags & 3) != 2)) {
            i2_2.b("语音通话",
                    null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                    null, composition, 6, 0, 262142);
        } else {
            composition.R();
        }
        return Unit.INSTANCE;
    }
}
