// Stand-in for Compose material3 Text (Kotlin top-level) under an invented readable name: forwards to n0.i2_2.b.
package components

fun ExchangeableText(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int,
) {
    n0.i2_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer as q0.e0_2, changed, changed1, mask,
    )
}
