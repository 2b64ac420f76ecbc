package app.voice

/** The voice call's non-streamed answerer: the pet's reply to what was heard. */
interface VoiceCallAnswerer {
    /**
     * Used only when the controller has no dispatcher. The loop then speaks the returned text.
     */
    suspend fun answer(text: String): String
}
