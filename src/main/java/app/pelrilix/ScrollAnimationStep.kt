/*
 * Runs one scroll-into-view animation. It stores the target, computed from the node, spec and
 * extent, on the shared animation state, then animates that state with a per-frame step and an
 * after-frame handler.
 */
package app.pelrilix

import app.layout.AfterScrollFrame
import app.scroll.AnimationState
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollScope
import app.scroll.ScrollSpec
import app.ui.ScrollFrameStep
import kotlinx.coroutines.Job

/** 将内容滚动到可见位置的一次动画。 */
class ScrollAnimationStep(
    private val animationState: AnimationState,
    private val node: ScrollIntoViewNode,
    private val spec: ScrollSpec,
    private val extent: Long,
    private val job: Job,
) {
    suspend operator fun invoke(scope: ScrollScope) {
        animationState.target = node.computeTarget(spec, extent)
        animationState.animate(
            ScrollFrameStep(node, animationState, job, scope),
            AfterScrollFrame(node, animationState, spec),
        )
    }
}
