/*
 * Forwards TTS utterance progress to the owning TtsEngine by posting a message to its mainHandler,
 * so the engine handles each event on that handler's thread and not on the TTS callback thread.
 * Completion posts a SpeechMessage with a null error, both error overloads post one with a
 * message, and a stop posts a SpeechStoppedMessage.
 */
package app.voice;

import android.speech.tts.UtteranceProgressListener;

import util.OutOfBoundsMessages;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final TtsEngine owner;

    public TtsProgressListener(TtsEngine engine) {
        super();
        this.owner = engine;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        // A null message marks a normal finish, unlike the error callbacks below.
        this.owner.mainHandler.post(new SpeechMessage(this.owner, utteranceId, null, 1));
    }

    @Override
    public final void onError(String utteranceId) {
        this.owner.mainHandler.post(new SpeechMessage(this.owner, utteranceId, "语音播报失败，请检查系统 TTS 引擎", 1));
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        // This overload receives an error code, so the code is put into the message, while the
        // older overload above uses a fixed text.
        String message = OutOfBoundsMessages.concat(errorCode, "语音播报失败（", "），请检查系统 TTS 引擎");
        this.owner.mainHandler.post(new SpeechMessage(this.owner, utteranceId, message, 1));
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        // The interrupted flag is not forwarded, so both kinds of stop are reported the same way.
        this.owner.mainHandler.post(new SpeechStoppedMessage(4, this.owner, utteranceId));
    }
}
