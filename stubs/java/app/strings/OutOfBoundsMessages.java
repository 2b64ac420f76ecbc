// Stand-in for an R8-synthesised outline helper (string concatenation) under an invented name; no library provides it.
package app.strings;

public final class OutOfBoundsMessages {
    private OutOfBoundsMessages() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
