// Stand-in for kotlin.Pair under an obfuscated name: fields d (first) and e (second).
package e5;

public class g_2<A, B> {
    public final A d;
    public final B e;

    public g_2(A first, B second) {
        this.d = first;
        this.e = second;
    }

    public final A getFirst() {
        return d;
    }

    public final B getSecond() {
        return e;
    }

    public final A component1() {
        return d;
    }

    public final B component2() {
        return e;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2<?, ?> that = (g_2<?, ?>) other;
        return java.util.Objects.equals(d, that.d) && java.util.Objects.equals(e, that.e);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(d, e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
