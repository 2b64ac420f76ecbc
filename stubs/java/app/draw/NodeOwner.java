// Stand-in for an unidentified owner holding node listeners (invented name): shape only.
package app.draw;

public class NodeOwner {
    /** The registered listeners. */
    public static class Listeners {
        private final java.util.List<NodeListener> items = new java.util.ArrayList<>();

        public void register(NodeListener listener) {
            items.add(listener);
        }

        public void unregister(NodeListener listener) {
            items.remove(listener);
        }
    }

    public final Listeners listeners = new Listeners();
}
