// Stand-in for Compose SlotReader under an obfuscated name: shape only.
package t0;

public class k_2 {
    public int v = -1;
    public int b;

    public Object E(int group, int index) {
        return null;
    }
}
