// Stand-in for SuspendingPointerInputModifierNodeImpl under an obfuscated name: shape only (Kotlin, since it holds a Kotlin fun interface).
package b2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

open class s0_2(@JvmField var t: PointerInputEventHandler) : c0_2
