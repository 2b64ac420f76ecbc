// Stand-in for kotlin.text.StringsKt statics under an obfuscated name: forwards to the real ones (R8 $default masks: 2 = startIndex defaulted).
package a6;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** isBlank. */
    public static boolean q0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** take(n). */
    public static String A0(String s, int n) {
        return StringsKt.take(s, n);
    }

    /** trim. */
    public static CharSequence B0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** removePrefix. */
    public static String v0(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** removeSuffix. */
    public static String w0(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** indexOf(char, startIndex). */
    public static int n0(char c, int start, int mask, CharSequence s) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, false);
    }

    /** lastIndexOf(char, startIndex); a defaulted start is the last index. */
    public static int s0(CharSequence s, char c, int start, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? s.length() - 1 : start, false);
    }

    /** indexOf(String, startIndex). */
    public static int o0(CharSequence s, String t, int start, int mask) {
        return StringsKt.indexOf(s, t, (mask & 2) != 0 ? 0 : start, false);
    }

    /** drop(n). */
    public static String i0(String s, int n) {
        return StringsKt.drop(s, n);
    }

    /** last char. */
    public static char r0(CharSequence s) {
        return StringsKt.last(s);
    }

    /** contains(char). */
    public static boolean g0(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }
}
