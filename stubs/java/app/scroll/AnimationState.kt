// Stand-in for Compose foundation UpdatableAnimationState under an invented name: shape only.
package app.scroll

open class AnimationState {
    var target: Float = 0f

    open suspend fun animate(beforeFrame: (Float) -> Any?, afterFrame: () -> Any?) {
    }
}
