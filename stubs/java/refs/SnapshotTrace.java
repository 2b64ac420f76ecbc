// Stand-in for an outlined Compose runtime helper called before a scatter-set scan, under an invented name: shape only (no-op).
package refs;

public final class SnapshotTrace {
    private SnapshotTrace() {
    }

    public static void run(int kind, Object action) {
    }
}
