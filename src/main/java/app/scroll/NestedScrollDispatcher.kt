/*
 * Passes fling velocities from a scroll node up to its parent and provides the coroutine scope
 * used for nested scrolling. Post-fling falls back to a separate node when there is no parent, but
 * pre-fling has no fallback. Both return ScrollVelocity(0L) when no node responds. The scope comes
 * from scopeSupplier, and reading it throws until the supplier returns a scope.
 */
package app.scroll

import app.task.TaskScope
import app.velocity.ScrollVelocity

class NestedScrollDispatcher {
    var node: ScrollNode? = null
    var fallbackNode: ScrollNode? = null
    var scope: TaskScope? = null
    var scopeSupplier: () -> Any? = ScopeSupplier(0, this)

    suspend fun dispatchPostFling(consumed: ScrollVelocity, available: ScrollVelocity): ScrollVelocity {
        val parent = node?.parentNode()
        return if (parent == null) {
            // With no parent node, post-fling goes to fallbackNode instead.
            fallbackNode?.onPostFling(consumed, available) ?: ScrollVelocity(0L)
        } else {
            node?.parentNode()?.onPostFling(consumed, available) ?: ScrollVelocity(0L)
        }
    }

    /**
     * Unlike post-fling, there is no fallback here, so a missing parent returns
     * ScrollVelocity(0L).
     */
    suspend fun dispatchPreFling(available: ScrollVelocity): ScrollVelocity =
        node?.parentNode()?.onPreFling(available) ?: ScrollVelocity(0L)

    /**
     * Throws IllegalStateException whenever the supplier returns null.
     */
    fun nestedScope(): TaskScope =
        scopeSupplier() as TaskScope?
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
