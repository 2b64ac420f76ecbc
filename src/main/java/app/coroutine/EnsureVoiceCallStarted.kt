package app.coroutine

import app.voice.VoiceCallController
import kotlinx.coroutines.CoroutineScope

/** The microphone was granted, so the voice call starts (or goes on if it runs). */
class EnsureVoiceCallStarted(
    private val controller: VoiceCallController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.ensureStarted()
    }
}
