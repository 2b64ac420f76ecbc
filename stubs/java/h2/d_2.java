// Stand-in for a value-less ComposeUiNode.() -> Unit block under an obfuscated name: a no-op.
package h2;

import kotlin.Unit;

public class d_2 implements node.NodeReconciler {
    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }
}
