// Stand-in for ComposeUiNode.Constructor's type under an invented alias name.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
