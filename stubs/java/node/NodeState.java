// Stand-in for commonmark ext StrikethroughExtension (name node.NodeState): shape only; w0_2.g passes on only real extensions.
package node;

public final class NodeState {
    public final int kind;

    public NodeState(int kind) {
        this.kind = kind;
    }
}
