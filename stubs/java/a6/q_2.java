// Stand-in for kotlin.text.StringsKt statics (startsWith, toLongOrNull, replace, repeat) under an obfuscated name: forwards to the real ones.
package a6;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** startsWith(prefix, startIndex, ignoreCase). */
    public static boolean c0(String s, String prefix, int start, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, start, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean d0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** toLongOrNull. */
    public static Long f0(String s) {
        return StringsKt.toLongOrNull(s);
    }

    /** replace(oldChar, newChar). */
    public static String a0(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /** repeat(n). */
    public static String Z(CharSequence s, int n) {
        return StringsKt.repeat(s, n);
    }
}
