// Stand-in for ComposeUiNode.Constructor's type (() -> LayoutNode) under an obfuscated name: makes a ui.NodeView.
package h2;

import kotlin.jvm.functions.Function0;

public class a0_2 implements Function0<Object>, NodeConstructor, ComposeNodeFactory, node.NodeFactory {
    @Override
    public Object invoke() {
        return new ui.NodeView(runtime.ComposeHost.context());
    }
}
