// Stand-in for R8-synthesised outline helpers (hashCode steps, string concatenation) under an invented name; no library provides them.
package util;

public final class OutOfBoundsMessages {
    private OutOfBoundsMessages() {
    }

    public static int hashString(int acc, int m, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }

    public static int hashLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static int hashBoolean(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }

    /** pre + n + post. */
    public static String concat(int n, String pre, String post) {
        return pre + n + post;
    }
}
