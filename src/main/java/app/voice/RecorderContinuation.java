/*
 * Continuation frame for SpeechListener.recognizeOnce, carrying the result callback, output file,
 * recorder, failure, a spare slot, the last resumed result and the label in public fields.
 */
package app.voice;

import android.media.MediaRecorder;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecorderContinuation extends ContinuationImpl {
    public SessionResultCallback onResult;
    public File file;
    public MediaRecorder recorder;
    public Throwable failure;
    public Object spilled;
    public Object result;
    public int label;
    public final SpeechListener owner;

    public RecorderContinuation(SpeechListener listener, ContinuationImpl frame) {
        super(frame);
        this.owner = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entering recognizeOnce with a null first argument
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recognizeOnce(null, this);
    }
}
