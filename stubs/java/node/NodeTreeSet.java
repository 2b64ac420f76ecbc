// Stand-in for the TreeSet of DepthSortedSet (invented name): shape only.
package node;

public class NodeTreeSet extends java.util.TreeSet<Object> {
    public NodeTreeSet(java.util.Comparator<Object> comparator) {
        super(comparator);
    }
}
