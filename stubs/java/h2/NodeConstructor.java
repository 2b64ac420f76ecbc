// Stand-in for ComposeUiNode.Constructor's type under an invented alias name.
package h2;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
