// Stand-in for kotlin.text.StringsKt.repeat under an invented name: forwards to the real one.
package strings;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static String repeat(CharSequence s, int n) {
        return StringsKt.repeat(s, n);
    }
}
