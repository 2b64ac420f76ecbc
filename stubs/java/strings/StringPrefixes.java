// Stand-in for kotlin.text.StringsKt statics (indexOfAny, isBlank) under an invented name: forwards to the real ones.
package strings;

import kotlin.text.StringsKt;

public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static int indexOfAny(CharSequence s, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(s, chars, start, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
