/*
 * Delivers recognized text for one call session, writing it into the controller's state as heard,
 * but only while that session id is still current, so text arriving after a stop or restart is
 * dropped.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionResultCallback implements Function1 {
    public final VoiceCallController controller;
    public final long sessionId;

    public SessionResultCallback(VoiceCallController controller, long sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj) {
        String recognized = (String) obj;
        if (VoiceCallController.isCurrent(this.controller, this.sessionId)) {
            // Flags 111 keep phase, muted, reply and error from the current state, so only heard
            // takes the new text.
            VoiceCallState copy = VoiceCallState.copy(this.controller.stateFlow.getValue(), null, false, recognized, null, null, 111);
            this.controller.stateFlow.g(null, copy);
        }
        return Unit.INSTANCE;
    }
}
