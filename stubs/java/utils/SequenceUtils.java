// Stand-in for kotlin.ExceptionsKt.addSuppressed under an invented, R8-merged name: forwards to the real one. The same name is also androidx.activity's ActivityResultContract (instance parseResult), added by that family.
package utils;

import android.content.Intent;

import kotlin.ExceptionsKt;

public class SequenceUtils {
    public static void addSuppressed(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }

    /** ActivityResultContract.parseResult with the tree's argument order. */
    public Object parseResult(Intent data, int resultCode) {
        return new e.b_2(resultCode, data);
    }
}
