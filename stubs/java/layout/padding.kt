// Stand-in for Compose foundation Modifier.padding(horizontal, vertical) (Kotlin top-level, Int dp).
package layout

fun padding(modifier: Any?, horizontal: Int, vertical: Int): ui.Modifier =
    t.c_2.k(modifier, horizontal.toFloat(), vertical.toFloat()) as ui.Modifier
