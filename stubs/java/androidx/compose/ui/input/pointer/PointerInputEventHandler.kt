// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (real name; the Compose jar is not used): shape only.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend fun b2.c0_2.invoke()
}
