/*
 * Converts one input value into another according to the kind fixed at construction, so a single
 * class serves as many unrelated one-argument functions. Each branch casts its input to the type
 * it expects, so input of another type throws ClassCastException, except kind 11. The branches
 * compute cursor-step distances in text and pack or unpack two floats held in a Long. Others test
 * the night-mode bit of a configuration, list the activities that answer text processing, and call
 * each registered observer. Several kinds ignore the input and return Unit.
 */
package app.coroutine

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import java.util.ArrayList

/**
 * kind is read once per call; any value outside 0..28, including negatives, falls to the else
 * branch.
 */
class ResultMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        val kind = this.kind
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> {
                val selection = any as l0.q0_2
                val text = selection.g.e
                // Only the low 32 bits of selection.f are used as the end offset, and the later
                // branches read it the same way.
                val end = (selection.f and 4294967295L).toInt()
                val start: Int
                if (end > 0) {
                    // Steps back over a whole emoji when emoji support is configured
                    val emoji = TextBreaks.emojiSupport()
                    if (emoji == null) {
                        start = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        // emoji.b gets the index just before end; a negative answer falls back to
                        // stepping back one code point, so end 5 with a surrogate pair at 3..4
                        // gives start 3.
                        val emojiStart = emoji.b(text, end - 1)
                        start = if (emojiStart < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            emojiStart
                        }
                    }
                } else {
                    start = -1
                }
                if (start != -1) {
                    // The backward distance goes in the first argument: end 5 and start 3 give
                    // x2.e_2(2, 0).
                    x2.e_2((selection.f and 4294967295L).toInt() - start, 0)
                } else {
                    null
                }
            }
            3 -> {
                val selection = any as l0.q0_2
                // followingBreak returns -1 when there is no later break, which gives null;
                // otherwise the forward distance goes in the second argument, so offset 4 and
                // break 6 give x2.e_2(0, 2).
                val next = TextBreaks.followingBreak(selection.g.e, (selection.f and 4294967295L).toInt())
                if (next != -1) {
                    x2.e_2(0, next - (selection.f and 4294967295L).toInt())
                } else {
                    null
                }
            }
            // Kinds 4 to 7 share one pattern: a null offset gives null. Kinds 4 and 6 put end
            // minus offset in the first argument, and kinds 5 and 7 put offset minus end in the
            // second.
            4 -> {
                val selection = any as l0.q0_2
                val offset = selection.e()
                if (offset != null) {
                    val intValue = offset.toInt()
                    x2.e_2((selection.f and 4294967295L).toInt() - intValue, 0)
                } else {
                    null
                }
            }
            5 -> {
                val selection = any as l0.q0_2
                val offset = selection.d()
                if (offset != null) {
                    val intValue = offset.toInt()
                    x2.e_2(0, intValue - (selection.f and 4294967295L).toInt())
                } else {
                    null
                }
            }
            6 -> {
                val selection = any as l0.q0_2
                val offset = selection.c()
                if (offset != null) {
                    val intValue = offset.toInt()
                    x2.e_2((selection.f and 4294967295L).toInt() - intValue, 0)
                } else {
                    null
                }
            }
            7 -> {
                val selection = any as l0.q0_2
                val offset = selection.b()
                if (offset != null) {
                    val intValue = offset.toInt()
                    x2.e_2(0, intValue - (selection.f and 4294967295L).toInt())
                } else {
                    null
                }
            }
            8 -> {
                val list = any as List<*>
                // list[1] chooses the orientation and list[0] supplies the float; a list with
                // fewer than two entries, or entries of other types, throws.
                val orientation = if (list[1] as Boolean) q.g1_2.Vertical else q.g1_2.Horizontal
                val floatValue = list[0] as Float
                ScrollerPosition(orientation, floatValue)
            }
            9 -> {
                // uiMode is masked with the night-mode bits (0x30) and compared with the night-yes
                // value 32, so the result is true only in dark mode.
                val resources = any as Resources
                (resources.configuration.uiMode and 0x30) == 32
            }
            10 -> {
                val context = any as Context
                val queryIntentActivities: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // The list is sized to the query result because filtering can only remove entries;
                // an empty query gives an empty list.
                val list2 = ArrayList<ResolveInfo>(queryIntentActivities.size)
                val size = queryIntentActivities.size
                for (index in 0 until size) {
                    val resolveInfo = queryIntentActivities[index]
                    // Activities of other packages must be exported and their permission granted
                    if (context.packageName != resolveInfo.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = resolveInfo.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other answer drops the
                        // activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    list2.add(resolveInfo)
                }
                list2
            }
            // The as? cast returns null for input of another type instead of throwing.
            11 -> any as? c6.s_2
            12 -> e1.f_2(any as Map<*, *>)
            13 -> any
            14 -> {
                // The lock on f1.p_2.c is held for the whole loop, and the size is read once
                // before it, so each function in f1.p_2.i receives the input in index order.
                synchronized(f1.p_2.c) {
                    val observers = f1.p_2.i
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as Function1<Any?, *>).invoke(any)
                    }
                }
                Unit
            }
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> {
                val offset = any as n1.a_2
                val a3 = offset.a_3
                // The unspecified value maps to the default vector
                if ((0x7FFFFFFF7FFFFFFFL and a3) != 9205357640488583168L) {
                    m.m_2(
                        Float.fromBits((a3 shr 32).toInt()),
                        Float.fromBits((offset.a_3 and 4294967295L).toInt())
                    )
                } else {
                    l0.l0_2.a
                }
            }
            19 -> {
                val vector = any as m.m_2
                // This reverses kind 18's unpacking: a = 1f and b = 2f give 0x3F800000 in the high
                // half and 0x40000000 in the low half. Masking b's bits stops a negative b from
                // sign-extending over a.
                n1.a_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xFFFFFFFFL))
            }
            20 -> Unit
            21 -> Unit
            22 -> {
                val float1 = any as Float
                m.l_2(float1)
            }
            // Kinds 22 and 23 wrap a number in m.l_2. Kind 24 truncates toward zero, so 2.9f gives
            // 2.
            23 -> m.l_2((any as Int).toFloat())
            24 -> (any as m.l_2).a.toInt()
            // Kinds 25 and 26 copy a single float between e3.f_2's d and m.l_2's a.
            25 -> m.l_2((any as e3.f_2).d)
            26 -> e3.f_2((any as m.l_2).a)
            27 -> {
                val packed = any as e3.g_2
                // This uses the same split as kind 18 but without the marker check.
                m.m_2(Float.fromBits((packed.a shr 32).toInt()), Float.fromBits((packed.a and 4294967295L).toInt()))
            }
            28 -> {
                val vector = any as m.m_2
                // This reverses kind 27, using the same packing as kind 19.
                e3.g_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xFFFFFFFFL))
            }
            else -> {
                // Any other kind unpacks n1.d_2's a_3 the same way as kind 27.
                val packed = any as n1.d_2
                m.m_2(Float.fromBits((packed.a_3 shr 32).toInt()), Float.fromBits((packed.a_3 and 4294967295L).toInt()))
            }
        }
    }
}
