package app.ui

import app.voice.VoiceCallAnswerer
import net.efsf.pelrilix.MainActivity

/** Kind 15: the voice call's non-streamed answer, the pet's chat reply to what was heard. */
class VoiceCallAnswer(
    private val activity: MainActivity,
    unused: Any?,
    private val kind: Int,
) : VoiceCallAnswerer {
    /**
     * The reply is whatever sendMessage returns; the trailing lambda does nothing.
     */
    override suspend fun answer(text: String): String = activity.viewModel.sendMessage(text) {}
}
