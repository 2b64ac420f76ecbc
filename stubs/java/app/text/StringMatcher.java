// Stand-in for kotlin.text.StringsKt.equals(a, b, ignoreCase = true) under an invented name: forwards to the real one.
package app.text;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    /** Case-insensitive equality (the local hash is upper-case hex). */
    public static boolean matches(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
