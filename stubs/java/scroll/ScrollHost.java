// Stand-in for the Compose foundation scroll-gesture registry owner under an invented name: shape only.
package scroll;

public class ScrollHost {
    public final Registry registry = new Registry();

    public static class Registry {
        public void unregister(ScrollGesture gesture) {
        }
    }
}
