/*
 * Runs the turn-by-turn loop of one voice call and publishes each phase to session.stateFlow. It
 * first waits for the previous loop's job. It then repeats listen, answer and speak until the call
 * is muted, superseded, cancelled or fails. Each step checks session.isCurrent(sessionId) again,
 * so a loop that a newer session has replaced returns without writing any more state.
 */
package app.voice

import app.cloud.CloudTaskRunner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.coroutineContext

internal class VoiceCallLoop(
    private val session: VoiceCallController,
    private val sessionId: Long,
    private val previousJob: Job?
) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form VoiceCallController.start uses (the last argument is unused). */
    constructor(session: VoiceCallController, sessionId: Long, previousJob: Job?, unused: Any?) : this(session, sessionId, previousJob)

    /**
     * Delegating to run lets an instance be passed wherever a suspend CoroutineScope block is
     * expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Let the previous loop finish before this one takes over the call.
        withContext(NonCancellable) { previousJob?.join() }
        // A newer session may have started during the join, so this loop leaves the state
        // untouched.
        if (!session.isCurrent(sessionId)) return
        try {
            while (true) {
                if (!session.isCurrent(sessionId)) return
                if (session.stateFlow.value.muted) {
                    session.stateFlow.value = session.stateFlow.value.copy(state = VoiceState.MUTED)
                    return
                }
                session.stateFlow.value = session.stateFlow.value.copy(state = VoiceState.LISTENING, transcript = "", error = "")
                val text = try {
                    // The 35-second cap stops the turn from hanging, and trimming makes a
                    // whitespace-only result count as blank below.
                    withTimeout(35000) { session.listen(sessionId) }.trim()
                } catch (e: RecognitionException) {
                    // Nothing usable was heard: start the next turn.
                    session.pauseBeforeNextTurn()
                    continue
                } catch (e: TimeoutCancellationException) {
                    session.speech.stop()
                    session.pauseBeforeNextTurn()
                    continue
                }
                // Cancellation raised here becomes a CancellationException, which is rethrown
                // below instead of being shown as ERROR.
                coroutineContext.ensureActive()
                if (!session.isCurrent(sessionId)) return
                if (text.isBlank()) {
                    session.pauseBeforeNextTurn()
                    continue
                }
                session.stateFlow.value = session.stateFlow.value.copy(state = VoiceState.THINKING, transcript = text)
                // With a dispatcher, CloudTaskRunner produces the reply in a child scope; without
                // one, the local answerer does.
                val reply = if (session.dispatcher != null) {
                    coroutineScope { CloudTaskRunner(text, sessionId)(this, session) }
                } else {
                    session.answerer.answer(text)
                }
                coroutineContext.ensureActive()
                if (!session.isCurrent(sessionId)) return
                session.stateFlow.value = session.stateFlow.value.copy(state = VoiceState.SPEAKING, reply = reply)
                try {
                    // Local speech only runs without a dispatcher.
                    if (session.dispatcher == null) {
                        withTimeout(180000) { session.speak(reply) }
                    }
                } catch (e: TimeoutCancellationException) {
                    // Speech that runs past 180 seconds becomes an ordinary exception, so the
                    // handler below reports ERROR with this message.
                    throw IllegalStateException("语音播报超时，请检查系统 TTS 后重试")
                }
                session.pauseBeforeNextTurn()
            }
        } catch (e: CancellationException) {
            // TimeoutCancellationException is also a CancellationException, but both timeouts are
            // handled inside the loop, so this rethrows real cancellation.
            throw e
        } catch (e: Exception) {
            // Only the current session reports the failure, and it uses the fallback text when the
            // exception has no message.
            if (session.isCurrent(sessionId)) {
                session.speech.stop()
                session.stateFlow.value = session.stateFlow.value.copy(state = VoiceState.ERROR, error = e.message ?: "通话失败，请重试")
            }
        }
    }
}
