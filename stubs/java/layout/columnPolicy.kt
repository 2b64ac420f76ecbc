// Stand-in for Compose foundation rowMeasurePolicy (Kotlin top-level, misnamed columnPolicy in the tree).
package layout

fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): RowPolicy =
    RowPolicy(arrangement, alignment)
