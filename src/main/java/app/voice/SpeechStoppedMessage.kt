package app.voice

/** Main-thread report of a stopped utterance (kind 4). */
internal class SpeechStoppedMessage(
    private val kind: Int,
    private val owner: TtsEngine,
    private val utteranceId: String?,
) : Runnable {
    /**
     * Posted by TtsProgressListener.onStop, so the owner's state is changed on the main thread.
     */
    override fun run() = owner.onUtteranceStopped(utteranceId)
}
