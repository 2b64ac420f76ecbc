// Stand-in for the colour TextForegroundStyle under an obfuscated name: shape only.
package d3;

public class c_2 implements o_2 {
    public final long a;

    public c_2(long color) {
        this.a = color;
    }

    @Override
    public long b() {
        return a;
    }
}
