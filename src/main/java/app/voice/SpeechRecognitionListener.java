/*
 * Bridges Android's SpeechRecognizer callbacks to a waiting continuation and a partial-result
 * callback. Each handler acts only while continuation.x() is true and the controller still holds
 * this same recognizer. A final result or an error clears the controller's recognizer field,
 * destroys the recognizer and passes either the text or a failure to continuation.k. Partial
 * results go to the SessionResultCallback and leave the recognizer running.
 */
package app.voice;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import c6.h_2;
import f5.m_2;
import kotlin.ResultKt;
import util.OutOfBoundsMessages;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final h_2 continuation;
    public final SpeechListener controller;
    public final SpeechRecognizer recognizer;
    public final SessionResultCallback callback;

    public SpeechRecognitionListener(h_2 continuation, SpeechListener controller, SpeechRecognizer recognizer, SessionResultCallback callback) {
        this.continuation = continuation;
        this.controller = controller;
        this.recognizer = recognizer;
        this.callback = callback;
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        // This guard drops callbacks from a recognizer the controller has already replaced or
        // released, and callbacks that arrive after a result or error was already delivered.
        if (!continuation.x() || this.controller.recognizer != this.recognizer) {
            return;
        }
        Exception failure;
        if (this.controller.recognizer == this.recognizer) {
            // Clearing the field before destroy makes any later callback from this recognizer fail
            // the guard above.
            this.controller.recognizer = null;
        }
        this.recognizer.destroy();
        // Network and network-timeout errors share one message, and the audio, busy and permission
        // errors each get their own. Any other code gets a generic message with the numeric code
        // added through OutOfBoundsMessages.concat.
        switch (error) {
            default:
                failure = new IllegalStateException(OutOfBoundsMessages.concat(error, "语音识别失败（", "），请重试或检查系统语音输入服务"));
                break;
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                failure = new IllegalStateException("语音识别网络不可用，请检查网络后重试");
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                failure = new IllegalStateException("无法录音，请检查麦克风是否被其他应用占用");
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                failure = new IllegalStateException("语音识别服务正忙，请稍后重试");
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                failure = new IllegalStateException("麦克风权限已关闭，请在系统设置中授权后重试");
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
            case SpeechRecognizer.ERROR_NO_MATCH:
                // Speech timeout and no match become NoSpeechException instead of an
                // IllegalStateException, so a caller can tell silence apart from a real failure.
                failure = new NoSpeechException();
        }
        continuation.k(ResultKt.createFailure(failure));
    }

    @Override
    public final void onResults(Bundle results) {
        if (!continuation.x() || this.controller.recognizer != this.recognizer) {
            return;
        }
        // A null bundle or a missing RESULTS_RECOGNITION list leaves s null, and the check below
        // then turns it into an empty string.
        ArrayList matches = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        String s;
        if (matches != null) {
            s = (String) m_2.b0(matches);
        } else {
            s = null;
        }
        // A result with no text is still delivered as "", so the continuation gets a string and
        // never null.
        if (s == null) {
            s = "";
        }
        if (this.controller.recognizer == this.recognizer) {
            this.controller.recognizer = null;
        }
        this.recognizer.destroy();
        continuation.k(s);
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        // The guard is the same as in onResults, but the recognizer is neither cleared nor
        // destroyed here, so recognition keeps going after each partial result.
        if (!this.continuation.x() || this.controller.recognizer != this.recognizer) {
            return;
        }
        ArrayList matches = partialResults != null ? partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        String s;
        if (matches != null) {
            s = (String) m_2.b0(matches);
        } else {
            s = null;
        }
        if (s == null) {
            s = "";
        }
        // Partial text goes through SessionResultCallback, which updates heard only while the
        // session is still current.
        this.callback.invoke(s);
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }
}
