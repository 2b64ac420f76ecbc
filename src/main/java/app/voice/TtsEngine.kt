/*
 * Wraps Android TextToSpeech for two modes: replies through speak, which return at once, and
 * in-call speech through speakChunked, which suspends on each chunk until the engine reports done
 * or error. Initialization completes ttsReady on the main looper, and until then speak only
 * remembers the latest text. activeUtterance pairs the current chunk's id with its waiter. The
 * progress listener, stopSpeaking, close and the two external utterance callbacks all share it.
 */
package app.voice

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.coroutine.Notifier
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout

internal class TtsEngine(
  context: Context,
  private val notifier: Notifier,
) : TextToSpeech.OnInitListener {
  @JvmField val mainHandler = Handler(Looper.getMainLooper())
  private val ttsReady = CompletableDeferred<Boolean>()
  private val tts = TextToSpeech(context.applicationContext, this)
  /**
   * Set by close; afterwards speak returns early and speakChunked throws.
   */
  private var closed = false
  private var latestText = ""
  /**
   * Id and waiter of the current in-call chunk, matched by id so callbacks for any other utterance
   * are ignored.
   */
  private var activeUtterance: Pair<String, CompletableDeferred<Unit>?>? = null
  /**
   * Incremented before each utterance so ids stay distinct across both modes.
   */
  private var syntheticUtteranceCounter = 0L

  override fun onInit(status: Int) {
    mainHandler.post {
      if (status != TextToSpeech.SUCCESS || closed) {
        ttsReady.complete(false)
        return@post
      }
      // Completes the pending call chunk once the engine has finished or failed it.
      tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) = Unit

        override fun onDone(utteranceId: String?) {
          activeUtterance?.takeIf { it.first == utteranceId }?.second?.complete(Unit)
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
          activeUtterance?.takeIf { it.first == utteranceId }?.second?.complete(Unit)
        }
      })
      ttsReady.complete(true)
      // Text that arrived before the engine was ready.
      if (latestText.isNotEmpty()) speak(latestText)
    }
  }

  fun speak(text: String) {
    val maxLength = TextToSpeech.getMaxSpeechInputLength()
    // Trims, then cuts to the engine's input limit, so overlong replies are shortened rather than
    // passed whole.
    val utterance = text.trim().take(maxLength)
    if (closed || utterance.isBlank()) return
    // Before init finishes only the newest text is kept, and onInit speaks it once ready.
    if (ttsReady.isCompleted.not()) {
      latestText = utterance
      return
    }
    if (ttsReady.isCancelled) return
    // Together with QUEUE_FLUSH, a new reply replaces any speech in progress, including a waiting
    // call chunk.
    stopSpeaking()
    syntheticUtteranceCounter += 1L
    val uid = "pelrilix-reply-" + syntheticUtteranceCounter
    if (tts.speak(utterance, TextToSpeech.QUEUE_FLUSH, Bundle(), uid) == TextToSpeech.ERROR) notifier.show(SPEECH_REJECTED_MESSAGE)
  }

  /** In-call speech: sequential chunks, blocking until audio is fully spoken (onDone/onError). */
  suspend fun speakChunked(text: String) {
    if (closed) throw IllegalStateException(VOICE_ENGINE_CLOSED_MESSAGE)
    // Waits at most 10 seconds for initialization, otherwise throws a timeout cancellation.
    withTimeout(SPEECH_TIMEOUT_MILLIS) { ttsReady.await() }
    stopSpeaking()
    // Chunk size is the smaller of 3000 and the engine limit; for example, 7000 characters with a
    // 4000 limit give chunks of 3000, 3000 and 1000.
    val size = minOf(CALL_SEGMENT_MAX_CHARS, TextToSpeech.getMaxSpeechInputLength())
    for (chunk in text.trim().windowed(size, size, partialWindows = true)) {
      if (chunk.isBlank()) continue
      syntheticUtteranceCounter += 1L
      val uid = CALL_UTTERANCE_PREFIX + syntheticUtteranceCounter
      val done = CompletableDeferred<Unit>()
      activeUtterance = uid to done
      try {
        if (tts.speak(chunk, TextToSpeech.QUEUE_FLUSH, Bundle(), uid) == TextToSpeech.ERROR) {
          throw IllegalStateException(CALL_SPEECH_REJECTED_MESSAGE)
        }
        // Suspends until the listener or onUtteranceDone completes this id; stopSpeaking or
        // onUtteranceStopped cancels it instead, which ends this call with a cancellation.
        done.await()
      } finally {
        // Tears down only if this chunk is still current, as after a rejection or coroutine
        // cancellation; if it was already cleared, nothing more is stopped.
        if (activeUtterance?.first == uid) {
          activeUtterance = null
          tts.stop()
        }
      }
    }
  }

  fun stopSpeaking() {
    latestText = ""
    activeUtterance?.second?.cancel()
    activeUtterance = null
    tts.stop()
  }

  /** Ends the engine for good: pending speech stops, waiters are released, the engine is shut down. */
  fun close() {
    closed = true
    stopSpeaking()
    // Releases any speakChunked still awaiting readiness; it has no effect if init already
    // completed it.
    ttsReady.complete(false)
    tts.shutdown()
  }

  /** An utterance finished or failed (SpeechMessage): completes its waiter; a message goes to the user. */
  fun onUtteranceDone(utteranceId: String?, message: String?) {
    activeUtterance?.takeIf { it.first == utteranceId }?.second?.complete(Unit)
    if (message != null) notifier.show(message)
  }

  /** An utterance was stopped (SpeechStoppedMessage): it is no longer the active one. */
  fun onUtteranceStopped(utteranceId: String?) {
    activeUtterance?.takeIf { it.first == utteranceId }?.second?.cancel()
    if (activeUtterance?.first == utteranceId) activeUtterance = null
  }

  companion object {
    private const val CALL_UTTERANCE_PREFIX = "pelrilix-call-"

    private const val CALL_SEGMENT_MAX_CHARS = 3000

    private const val SPEECH_TIMEOUT_MILLIS = 10000L

    private const val SPEECH_REJECTED_MESSAGE =
      "\u7cfb\u7edf\u62d2\u7edd\u4e86\u8bed\u97f3\u64ad\u62a5\uff0c\u8bf7\u70b9\u201c\u8bd5\u542c\u8bed\u97f3\u201d\u68c0\u67e5 TTS \u8bbe\u7f6e"

    private const val CALL_SPEECH_REJECTED_MESSAGE =
      "\u7cfb\u7edf\u62d2\u7edd\u4e86\u8bed\u97f3\u64ad\u62a5\uff0c\u8bf7\u68c0\u67e5 TTS \u8bbe\u7f6e"

    private const val VOICE_ENGINE_CLOSED_MESSAGE = "\u8bed\u97f3\u5f15\u64ce\u5df2\u5173\u95ed"
  }
}
