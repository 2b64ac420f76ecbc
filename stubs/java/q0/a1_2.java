// Stand-in for Compose MutableIntState under an obfuscated name: shape only (g() = intValue).
package q0;

public class a1_2 {
    private volatile int value;

    public a1_2(int value) {
        this.value = value;
    }

    public int g() {
        runtime.ComposeHost.stateRead(this);
        return value;
    }

}
