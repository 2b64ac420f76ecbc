// Stand-in for a Compose UI painter resolver (EventSink kind 11) under an invented name: shape only.
package app.render;

public final class Painter {
    private Painter() {
    }

    public static Object resolve(Renderer renderer) {
        return null;
    }
}
