// Stand-in for ComposeUiNode (holder of its Companion) under an invented alias name: a non-null static only.
package node;

public final class UiNode {
    private UiNode() {
    }

    public static final Object Companion = new Object();
}
