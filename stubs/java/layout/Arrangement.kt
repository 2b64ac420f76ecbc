// Stand-in for Compose foundation Arrangement (Kotlin object) under an invented readable name.
package layout

object Arrangement {
    @JvmField
    val Start: t.b_2 = t.i_2.a
}
