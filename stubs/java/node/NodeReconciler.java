// Stand-in for a ComposeUiNode.() -> Unit block type under an invented alias name.
package node;

public interface NodeReconciler extends kotlin.jvm.functions.Function1<Object, Object> {
}
