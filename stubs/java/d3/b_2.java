// Stand-in for the brush TextForegroundStyle under an obfuscated name: shape only.
package d3;

public class b_2 implements o_2 {
    public final o1.k0_2 a;
    public final float b;

    public b_2(o1.k0_2 brush, float alpha) {
        this.a = brush;
        this.b = alpha;
    }

    @Override
    public long b() {
        return 16L;
    }
}
