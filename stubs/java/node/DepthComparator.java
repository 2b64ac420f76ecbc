// Stand-in for the LayoutNode DepthComparator under an invented alias name (extends h2.o1_2).
package node;

public class DepthComparator extends h2.o1_2 {
    public static final DepthComparator INSTANCE = new DepthComparator();
}
