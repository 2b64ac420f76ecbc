// Stand-in for Modifier.Node helper extensions (currentValueOf, invalidateDraw/Layer/Measurement) under an invented name: shape only.
package app.node;

public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * Gives null here; Compose returns the local's current or default value.
     */
    public static Object currentValueOf(Object node, Object local) {
        return null;
    }

    public static void invalidateDraw(Object node) {
    }

    public static void invalidateLayer(Object node) {
    }

    public static void invalidateMeasurement(Object node) {
    }
}
