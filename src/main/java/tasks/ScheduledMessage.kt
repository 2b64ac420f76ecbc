package tasks

import app.voice.TtsEngine

/** Main-thread report of a stopped utterance (kind 4). */
internal class ScheduledMessage(
    private val kind: Int,
    private val owner: TtsEngine,
    private val utteranceId: String?,
) : Runnable {
    override fun run() = owner.onUtteranceStopped(utteranceId)
}
