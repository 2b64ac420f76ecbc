// Stand-in for Compose Latch under an invented name: shape only.
package app.state;

public class Latch {
    private volatile boolean open;

    public void open() {
        open = true;
    }
}
