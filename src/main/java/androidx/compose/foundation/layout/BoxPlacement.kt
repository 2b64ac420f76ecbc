/*
 * Places each child in d in index order, passing m_2.b the scope, the child, the entry of e at the
 * same index, f's layout direction, the values g and h hold at call time, and i.a.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import t.m_2
import t.p_2

class BoxPlacement(
    @JvmField val d: Array<Placeable?>,
    @JvmField val e: List<f2.q0_2>,
    @JvmField val f: f2.t0_2,
    @JvmField val g: Ref.IntRef,
    @JvmField val h: Ref.IntRef,
    @JvmField val i: p_2
) : (f2.c1_2) -> Unit {
    override fun invoke(scope: f2.c1_2) {
        for (entry in d.withIndex()) {
            val idx = entry.index
            // Every slot of d must be filled before invoke runs, because a null entry throws on
            // this cast.
            val placeable = entry.value as Placeable
            m_2.b(
                scope,
                placeable,
                e[idx],
                f.layoutDirection,
                g.element,
                h.element,
                i.a
            )
        }
    }
}
