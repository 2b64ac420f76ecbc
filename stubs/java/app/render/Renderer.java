// Stand-in for a Compose UI node that resolves a painter when attached (EventSink kind 11) under an invented name: shape only.
package app.render;

public class Renderer {
    public boolean isAttached() {
        return false;
    }
}
