// Stand-in for the R8-merged ComposeUiNode.Set* lambdas under an obfuscated name: (node view, value) -> Unit by kind.
package h2;

import kotlin.Unit;

public class e_2 implements node.NodeSetter {
    public static final int MODIFIER = 0;
    public static final int LOCALS = 1;
    public static final int MEASURE_POLICY = 2;
    public static final int KEY_HASH = 3;
    public static final int DENSITY = 4;

    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Other kinds do nothing, unlike Compose's setters.
        if (kind == MODIFIER && node instanceof android.view.View) {
            ui.ModifierApplier.apply((android.view.View) node, value instanceof h1.p_2 ? (h1.p_2) value : h1.m_2.a);
        } else if (kind == MEASURE_POLICY && node instanceof ui.NodeView && value instanceof ui.LayoutSpec) {
            ((ui.NodeView) node).setSpec((ui.LayoutSpec) value);
        }
        return Unit.INSTANCE;
    }
}
