// Stand-in for kotlin.text.StringsKt statics (isBlank, isNotBlank) under an invented name: forwards to the real ones.
package text;

import kotlin.text.StringsKt;

public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** Named by the function references NotBlankRef and IsNotBlankRef. */
    public static boolean isNotBlank(CharSequence s) {
        return !StringsKt.isBlank(s);
    }
}
