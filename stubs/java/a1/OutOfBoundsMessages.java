// Stand-in for R8-synthesised outline helpers (string concatenation) under an invented name; no library provides them.
package a1;

public final class OutOfBoundsMessages {
    private OutOfBoundsMessages() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** sb.append(n).append(c).toString(). */
    public static String appendPosition(StringBuilder sb, int n, char c) {
        return sb.append(n).append(c).toString();
    }
}
