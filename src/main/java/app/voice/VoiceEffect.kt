package app.voice

import app.account.AccountSettings
import kotlinx.coroutines.CoroutineScope
import net.efsf.pelrilix.MainActivity

/**
 * LaunchedEffect(tts) of the main screen: registers the call with the activity, then reads each
 * chat reply aloud when spoken replies are on and no voice call is running (the call speaks for
 * itself).
 */
internal class VoiceEffect(
    private val activity: MainActivity,
    private val controller: VoiceCallController,
    private val tts: TtsEngine,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before collecting, so the activity holds the call even if no reply ever arrives.
        activity.voiceCall = controller
        val viewModel = activity.viewModel
        val settings = viewModel.container.accountSettings
        // The setting is read for each reply, so toggling it applies to the next reply. Collection
        // lasts until the effect's scope is cancelled.
        viewModel.sendQueue.collect { reply ->
            if (settings.voiceReplyEnabled.getValue(AccountSettings.properties[9]) && !controller.state.value.active) {
                tts.speak(reply)
            }
        }
    }
}
