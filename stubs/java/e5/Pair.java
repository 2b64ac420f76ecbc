// Stand-in for kotlin.Pair under a second invented name: the same type as e5.g_2.
package e5;

public class Pair<A, B> extends g_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
