// Stand-in for Compose animation-core InfiniteTransition under an obfuscated name.
package m;

public class e0_2 {
    public final String label;

    public e0_2(String label) {
        this.label = label;
    }
}
