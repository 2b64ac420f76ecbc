/*
 * Runs a voice call session and publishes its state as a VoiceCallState in stateFlow. Each start
 * or stop increments generation, so work tied to an older session id fails isCurrent and its
 * results are ignored. start replaces the running VoiceCallLoop job, ensureStarted first marks the
 * state active with a start time, and stop releases everything and resets to the inactive default.
 */
package app.voice;

import c6.d1_2;
import c6.k1_2;
import c6.w_2;
import c6.z_2;

import f6.e0_2;
import f6.j_2;
import f6.q_2;
import f6.u_2;

public final class VoiceCallController extends VoiceCallControls {
    public final w_2 scope;
    public final SpeechListener speech;
    public final VoiceCallAnswerer answerer;
    public final j_2 dispatcher;
    public final ChatStreamClient chatClient;
    public final e0_2<VoiceCallState> stateFlow;
    public final q_2 stateView;
    public long generation;
    public k1_2 job;

    public VoiceCallController(w_2 scope, SpeechListener speech, VoiceCallAnswerer answerer,
                               j_2 dispatcher) {
        this.scope = scope;
        this.speech = speech;
        this.answerer = answerer;
        this.dispatcher = dispatcher;
        // The dispatcher must also be a ChatStreamClient, because this cast throws
        // ClassCastException otherwise.
        this.chatClient = (ChatStreamClient) dispatcher;
        // Flags 127 give an inactive state with startedAt 0.
        this.stateFlow = u_2.b(new VoiceCallState(127, 0L));
        this.stateView = new q_2(this.stateFlow);
    }

    // A session id is current only while the call is active and no newer session was started.
    public static final boolean isCurrent(VoiceCallController controller, long session) {
        return controller.stateFlow.getValue().active && controller.generation == session;
    }

    public final void start() {
        // Taking the new id before anything else makes callbacks from the previous session stop
        // passing isCurrent.
        long session = this.generation + 1;
        this.generation = session;
        d1_2 previousJob = this.job;
        if (previousJob != null)
            previousJob.c(null);
        // start keeps the current active flag and startedAt, so calling it on an inactive state
        // leaves active false. Flags 61 set phase to CONNECTING and clear error to "", keeping
        // muted, heard and reply.
        this.speech.stop();
        VoiceCallState connecting = VoiceCallState.copy(this.stateFlow.getValue(), VoiceState.CONNECTING, false, null, null, "", 61);
        this.stateFlow.g(null, connecting);
        // The previous job is passed to the new loop along with the session id.
        VoiceCallLoop loop = new VoiceCallLoop(this, session, previousJob, null);
        this.job = z_2.s(this.scope, null, loop, 3);
    }

    public final void ensureStarted() {
        // When a call is already active this does nothing, so repeated calls never reset
        // startedAt.
        if (this.stateFlow.getValue().active)
            return;
        // Flags 118 leave bits 1 and 8 clear, so the new state is active and keeps the current
        // time as startedAt before start switches it to CONNECTING.
        this.stateFlow.g(null, new VoiceCallState(118, System.currentTimeMillis()));
        this.start();
    }

    public final void stop() {
        // Incrementing without starting a new session invalidates every outstanding session id.
        this.generation += 1;
        d1_2 previousJob = this.job;
        if (previousJob != null) previousJob.c(null);
        this.speech.stop();
        this.stateFlow.g(null, new VoiceCallState(127, 0L));
    }
}
