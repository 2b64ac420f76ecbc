/*
 * Visitor for a node traversal that copies insets between owner and each visited
 * InsetsConsumingModifierNode, with mode choosing the direction.
 */
package androidx.compose.foundation.layout

import h2.e2_2
import h2.f2_2

class InsetsConsumingTraversal(@JvmField val owner: InsetsConsumingModifierNode, @JvmField val mode: Int) : (f2_2) -> Any {
    override fun invoke(node: f2_2): Any {
        // Mode 0 copies owner.s into the node; any other mode copies the node's s into owner.r.
        when (this.mode) {
            0 -> {
                val node2 = node as InsetsConsumingModifierNode
                val windowInsets = node2.r
                val windowInsets2 = owner.s
                // L0 runs only when the value actually changes, so visiting again with equal
                // insets triggers no L0 call.
                if (windowInsets != windowInsets2) {
                    node2.r = windowInsets2
                    node2.L0()
                }
                // The visited node's descendants are skipped, and the rest of the traversal
                // continues.
                return e2_2.SkipSubtreeAndContinueTraversal
            }

            else -> {
                val node2 = node as InsetsConsumingModifierNode
                owner.r = node2.s
                return false
            }
        }
    }
}
