// Stand-in for Compose ui NestedScrollNode under an invented name: shape only.
package app.scroll

import app.velocity.ScrollVelocity

abstract class ScrollNode {
    abstract fun parentNode(): ScrollNode?

    abstract suspend fun onPostFling(consumed: ScrollVelocity, available: ScrollVelocity): ScrollVelocity

    abstract suspend fun onPreFling(available: ScrollVelocity): ScrollVelocity
}
