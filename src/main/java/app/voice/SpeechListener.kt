package app.voice

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.account.AccountSettings
import c6.h_2
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.efsf.pelrilix.PelriLixApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/**
 * The voice call's listening half: one recognition at a time through the system recognizer, a
 * chosen recognition service, or ("cloud") a recording sent to the fallback transcription API.
 * Also holds the call's audio focus.
 */
internal class SpeechListener(
    activity: Activity,
    val ttsEngine: TtsEngine,
    private val onFocusLost: () -> Any?,
) {
    private val context: Context = activity.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var focusRequest: AudioFocusRequest? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Built on first use, so only the cloud path ever creates this client.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    val settings: AccountSettings = (activity.application as PelriLixApplication).appContainer().accountSettings

    /** True while the call holds the microphone or focus; focus loss is reported only then. */
    @JvmField
    @Volatile
    var active = false

    /** The recognizer of the running recognition; a listener whose recognizer was replaced is stale. */
    @JvmField
    var recognizer: SpeechRecognizer? = null

    fun requestFocus() {
        // Set before the request, so a loss that arrives immediately is still reported.
        active = true
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setOnAudioFocusChangeListener(AudioFocusListener(this, onFocusLost), mainHandler)
            .build()
        // The previous request is abandoned first. At most one request is held, and the old
        // listener stops getting changes.
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = request
        audioManager.requestAudioFocus(request)
    }

    /** Stops recognition and recording, silences TTS and gives the focus back. */
    fun stop() {
        // Cleared first, so focus changes during the teardown below are not reported.
        active = false
        val current = recognizer
        // Cleared before the posted cleanup, so late callbacks from that recognizer fail the
        // identity check and are dropped.
        recognizer = null
        if (current != null) {
            // SpeechRecognizer must be driven from the main thread, so cancel and destroy are
            // posted there.
            mainHandler.post {
                current.cancel()
                current.destroy()
            }
        }
        stopRecorder()
        ttsEngine.stopSpeaking()
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = null
    }

    suspend fun recognizeOnce(onPartial: SessionResultCallback): String {
        active = true
        // A blank value uses the default recognizer, and "cloud" records and transcribes. Any
        // other value is read as a flattened component name.
        val service = settings.recognitionService.getValue(AccountSettings.properties[15]).trim()
        if (service == "cloud") return recordAndTranscribe()
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                val created = if (service.isEmpty()) {
                    SpeechRecognizer.createSpeechRecognizer(context)
                } else {
                    SpeechRecognizer.createSpeechRecognizer(context, ComponentName.unflattenFromString(service))
                }
                // Destroys a recognizer left from an earlier run. Its late callbacks then fail the
                // identity check.
                recognizer?.destroy()
                recognizer = created
                created.setRecognitionListener(SpeechRecognitionListener(h_2(cont), this@SpeechListener, created, onPartial))
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                    .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
                created.startListening(intent)
                // Clears the reference only while it is still this recognizer, so a newer one is
                // not lost.
                cont.invokeOnCancellation {
                    mainHandler.post {
                        if (recognizer === created) recognizer = null
                        created.cancel()
                        created.destroy()
                    }
                }
            }
        }
    }

    /** Records one utterance (ended by silence) and sends it to the fallback transcription API. */
    private suspend fun recordAndTranscribe(): String {
        // The finally block deletes this file on success, on no speech and on failure.
        val file = File.createTempFile("voice-", ".m4a", context.cacheDir)
        try {
            // Recording runs and is polled on Main. Only the upload moves to IO.
            val heard = withContext(Dispatchers.Main) { recordUtterance(file) }
            // If no poll reached the amplitude threshold, this throws the same exception as a
            // recognizer timeout or no-match.
            if (!heard) throw NoSpeechException()
            return withContext(Dispatchers.IO) { transcribe(file) }
        } finally {
            stopRecorder()
            file.delete()
        }
    }

    private suspend fun recordUtterance(file: File): Boolean {
        @Suppress("DEPRECATION")
        val recorder = MediaRecorder()
        mediaRecorder = recorder
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioSamplingRate(16000)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // Releases the half-configured recorder before reporting the failure.
            stopRecorder()
            throw IllegalStateException("无法录音，请检查麦克风是否被其他应用占用")
        }
        // Example: if speech lasts until 5.0 s, the 1.2 s of silence after it ends recording at
        // about 6.2 s. With no voice it ends at 8 s, and never later than 30 s.
        val startedAt = System.currentTimeMillis()
        var lastVoiceAt = 0L
        // The loop also ends when stopRecorder, for instance from stop, clears mediaRecorder.
        while (mediaRecorder === recorder) {
            delay(POLL_MILLIS)
            val now = System.currentTimeMillis()
            // maxAmplitude gives the peak since its previous call, so each poll covers only the
            // last 200 ms.
            if (recorder.maxAmplitude >= VOICE_AMPLITUDE) lastVoiceAt = now
            if (lastVoiceAt == 0L && now - startedAt >= NO_SPEECH_MILLIS) break
            if (lastVoiceAt != 0L && now - lastVoiceAt >= END_SILENCE_MILLIS) break
            if (now - startedAt >= MAX_RECORD_MILLIS) break
        }
        stopRecorder()
        return lastVoiceAt != 0L
    }

    private fun stopRecorder() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        // stop throws when nothing was recorded. That is ignored so that release always runs.
        runCatching { recorder.stop() }
        recorder.release()
    }

    private fun transcribe(file: File): String {
        // The trailing slash is trimmed so the path joined below never doubles it.
        val base = settings.transcriptionBase.getValue(AccountSettings.properties[16]).trim().trimEnd('/')
        if (base.isEmpty()) throw IllegalStateException("请先在设置里填写备用识别服务地址")
        val model = settings.transcriptionModel.getValue(AccountSettings.properties[17]).trim()
        val key = settings.transcriptionKey.getValue(AccountSettings.properties[18]).trim()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("model", model)
            .addFormDataPart("language", "zh")
            .addFormDataPart("file", file.name, file.asRequestBody("audio/mp4".toMediaType()))
            .build()
        // Accepts either the API root or the full endpoint. For example, a base ending in /v1 gets
        // /audio/transcriptions appended.
        val url = if (base.endsWith("/audio/transcriptions")) base else "$base/audio/transcriptions"
        val request = Request.Builder().url(url).post(body)
        // With an empty key the request carries no Authorization header.
        if (key.isNotEmpty()) request.header("Authorization", "Bearer $key")
        httpClient.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IllegalStateException("语音转写失败（HTTP ${response.code}）")
            // A blank body parses as {}, and a missing text field yields an empty string.
            return JSONObject(text.ifBlank { "{}" }).optString("text")
        }
    }

    private companion object {
        const val POLL_MILLIS = 200L
        const val VOICE_AMPLITUDE = 2500
        const val NO_SPEECH_MILLIS = 8000L
        const val END_SILENCE_MILLIS = 1200L
        const val MAX_RECORD_MILLIS = 30000L
    }
}
