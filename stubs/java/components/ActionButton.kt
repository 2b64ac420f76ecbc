// Stand-in for Compose material3 TextButton (Kotlin top-level) under an invented readable name: forwards to n0.g1_2.d.
package components

fun ActionButton(
    onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
    content: Any?, composer: Any?, changed: Int, mask: Int,
) {
    n0.g1_2.d(onClick, modifier, enabled, shape, colors, elevation, content, composer as q0.e0_2, changed, mask)
}
