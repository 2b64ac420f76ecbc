// Stand-in for the ComposeUiNode.Set* lambdas' type (node, value) -> Unit under an invented alias name.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
