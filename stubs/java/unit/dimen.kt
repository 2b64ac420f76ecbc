// Stand-in for TextUnitKt's n.sp under an invented Kotlin top-level name: forwards to a.a_2.E.
package unit

fun dimen(n: Int): Long = a.a_2.E(n.toFloat())
