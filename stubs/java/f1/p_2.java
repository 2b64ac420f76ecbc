// Stand-in for Compose SnapshotKt statics (global lock, global write observers) under an obfuscated name: shape only.
package f1;

public final class p_2 {
    public static final Object c = new Object();
    public static final java.util.List<Object> i = new java.util.ArrayList<>();

    private p_2() {
    }
}
