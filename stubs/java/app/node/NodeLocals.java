// Stand-in for CompositionLocalConsumerModifierNode.currentValueOf under an invented name: shape only.
package app.node;

public class NodeLocals {
    public static Object readLocal(Object node, Object local) {
        return null;
    }

    /**
     * Gives null here; Compose returns the local's current or default value.
     */
    public static Object currentValueOf(Object node, Object local) {
        return null;
    }
}
