/*
 * Takes speech focus, then speaks text in chunks, suspending until playback finishes.
 */
package app.voice

suspend fun VoiceCallController.speakWithFocus(text: String) {
  speech.requestFocus()
  speech.ttsEngine.speakChunked(text)
}
