package app.voice

/** Main-thread report of a finished (message null) or failed utterance. */
internal class SpeechMessage(
    private val owner: TtsEngine,
    private val utteranceId: String?,
    private val message: String?,
    private val kind: Int,
) : Runnable {
    /**
     * utteranceId and message may be null and pass through unchanged.
     */
    override fun run() = owner.onUtteranceDone(utteranceId, message)
}
