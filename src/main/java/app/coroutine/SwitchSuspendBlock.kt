package app.coroutine

import app.poll.VoiceCallController
import kotlinx.coroutines.CoroutineScope
import net.efsf.pelrilix.MainActivity

/** Kind 16: the microphone was granted, so the voice call starts (or goes on if it runs). */
class SwitchSuspendBlock(
    private val activity: MainActivity,
    private val controller: VoiceCallController,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.ensureStarted()
    }
}
