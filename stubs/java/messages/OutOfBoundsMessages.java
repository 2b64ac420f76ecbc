// Stand-in for R8-synthesised outline helpers (data-class hashCode steps) under an invented name; no library provides them.
package messages;

public final class OutOfBoundsMessages {
    private OutOfBoundsMessages() {
    }

    public static int hashString(int acc, int m, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }

    public static int hashLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    /** Value first: (acc + v) * m. */
    public static int combine(int v, int acc, int m) {
        return (acc + v) * m;
    }
}
