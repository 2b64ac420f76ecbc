package app.voice

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow

/**
 * The call controls and the suspend steps of VoiceCallLoop, written in Kotlin for
 * VoiceCallController (Java), which extends this class.
 */
abstract class VoiceCallControls {
    /**
     * Every use of this property assumes the instance is a VoiceCallController. Any other subclass
     * fails this cast.
     */
    private val controller: VoiceCallController
        get() = this as VoiceCallController

    /** The read-only call state the screen collects. */
    val state: StateFlow<VoiceCallState>
        get() = controller.stateFlow

    fun isCurrent(sessionId: Long): Boolean = VoiceCallController.isCurrent(controller, sessionId)

    /** Hangs up. */
    fun end() = controller.stop()

    /** After an error: a new loop, which clears the error and listens again. */
    fun retry() = controller.start()

    /** Stops the pet speaking (or the current listening) and listens again. */
    fun interrupt() = controller.start()

    /** Muting stops listening (the new loop shows MUTED); unmuting listens again. */
    fun toggleMute() {
        val current = controller.stateFlow.value
        // Written before start. Start's copy keeps muted (flags 61), and the new loop reads it.
        controller.stateFlow.value = current.copy(muted = !current.muted)
        controller.start()
    }

    internal suspend fun listen(sessionId: Long): String =
        controller.speech.recognizeOnce(SessionResultCallback(controller, sessionId))

    internal suspend fun speak(text: String) = controller.speakWithFocus(text)

    /** The pause between turns. */
    suspend fun pauseBeforeNextTurn() = pauseBetweenTurns()

    /**
     * Speaks a streamed reply while it arrives: each complete sentence is spoken as soon as it is
     * there, the rest at the end. Stops when the session is no longer current.
     */
    suspend fun playStream(chunks: ReceiveChannel<String>, sessionId: Long) {
        controller.speech.requestFocus()
        val pending = StringBuilder()
        for (chunk in chunks) {
            // A stale session drops the remaining chunks without speaking them.
            if (!isCurrent(sessionId)) return
            pending.append(chunk)
            // The text is split after the last sentence end. For example, "Hi! Bye" speaks "Hi!"
            // and keeps " Bye" pending.
            val end = pending.indexOfLast { it in SENTENCE_ENDS }
            if (end >= 0) {
                val sentences = pending.substring(0, end + 1)
                pending.delete(0, end + 1)
                // speakChunked suspends until the text is spoken, so no further chunk is read
                // meanwhile.
                if (sentences.isNotBlank()) controller.speech.ttsEngine.speakChunked(sentences)
            }
        }
        // Leftover text without a sentence end is spoken once the channel closes.
        if (isCurrent(sessionId) && pending.isNotBlank()) {
            controller.speech.ttsEngine.speakChunked(pending.toString())
        }
    }

    private companion object {
        const val SENTENCE_ENDS = "。！？!?；;\n…"
    }
}

/** Kotlin-style copy of the Java VoiceCallState; active and startedAt are carried over. */
fun VoiceCallState.copy(
    state: VoiceState = phase,
    muted: Boolean = this.muted,
    transcript: String = heard,
    reply: String = this.reply,
    error: String = this.error,
): VoiceCallState = VoiceCallState(active, state, muted, startedAt, transcript, reply, error)

/** The streaming chat client of the voice call (the controller's dispatcher). */
interface ChatStreamClient : f6.j_2 {
    suspend fun streamReply(prompt: String, onChunk: suspend (String) -> Unit): String
}

/** Nothing usable was heard (no speech, no match): the call just listens again. */
open class RecognitionException : Exception()

class NoSpeechException : RecognitionException()
