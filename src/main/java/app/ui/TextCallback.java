package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 4: the result of the system speech input; the best match becomes the input text. */
public final class TextCallback implements Function1<Object, Object> {
    public final q0.u0_2 inputText;
    public final int kind;

    public TextCallback(q0.u0_2 inputText, int kind) {
        this.inputText = inputText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        e.b_2 result = (e.b_2) o;
        Intent data = result.getData();
        // A cancelled result or missing data leaves the input text as it was.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // EXTRA_RESULTS lists matches best first; a missing, empty or null-headed list changes
            // nothing.
            if (matches != null && !matches.isEmpty() && matches.get(0) != null) {
                inputText.setValue(matches.get(0));
            }
        }
        return Unit.INSTANCE;
    }
}
