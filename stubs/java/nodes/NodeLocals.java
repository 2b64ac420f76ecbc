// Stand-in for CompositionLocalConsumerModifierNode.currentValueOf under a second invented alias name.
package nodes;

public class NodeLocals extends app.node.NodeLocals {
}
