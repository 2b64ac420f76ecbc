// Stand-in for the LayoutNode DepthComparator under an obfuscated name: shape only.
package h2;

public class o1_2 implements java.util.Comparator<Object> {
    public static final o1_2 b = new o1_2();

    @Override
    public int compare(Object a, Object c) {
        // Not Compose's depth order.
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(c));
    }
}
