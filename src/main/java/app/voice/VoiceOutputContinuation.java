/*
 * Continuation frame for TtsEngine.speakChunked, holding the text, a chunk iterator, the current
 * chunk, an index, the last resumed result and the label. On resume it sets the sign bit of label
 * and re-enters speakChunked with a null first argument and this frame.
 */
package app.voice;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VoiceOutputContinuation extends ContinuationImpl {
    public String text;
    public Iterator chunks;
    public String chunk;
    public int index;
    public Object result;
    public int label;
    public final TtsEngine owner;

    public VoiceOutputContinuation(TtsEngine engine, ContinuationImpl frame) {
        super(frame);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.speakChunked(null, this);
    }
}
