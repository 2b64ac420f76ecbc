package focus

/** The voice call's non-streamed answerer: the pet's reply to what was heard. */
interface AudioFocusHelper {
    suspend fun answer(text: String): String
}
