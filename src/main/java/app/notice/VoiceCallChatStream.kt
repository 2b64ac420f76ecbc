package app.notice

import app.voice.ChatStreamClient
import net.efsf.pelrilix.MainActivity

/** The voice call's streaming chat client: the pet's reply, handed on chunk by chunk as it arrives. */
class VoiceCallChatStream(
    private val activity: MainActivity,
    unused: Any?,
) : ChatStreamClient {
    /**
     * Returns what sendMessage returns; chunks reach onChunk only through sendMessage, with no
     * buffering added here.
     */
    override suspend fun streamReply(prompt: String, onChunk: suspend (String) -> Unit): String =
        activity.viewModel.sendMessage(prompt, onChunk)
}
