// Stand-in for Compose foundation KeyboardActions under an obfuscated name (only onSend is kept).
package app.coroutine;

public class j1_2 {
    public final Object onSend;

    public j1_2(Object onSend, int mask) {
        this.onSend = onSend;
    }
}
