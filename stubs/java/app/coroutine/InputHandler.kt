// Stand-in for the Compose foundation press-gesture PointerInputEventHandler under an invented name: shape only.
package app.coroutine

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class InputHandler(
    @JvmField val scope: Any?,
    @JvmField val backup: Any?,
    @JvmField val session: Any?,
    @JvmField val restored: Any?,
) : PointerInputEventHandler {
    override suspend fun b2.c0_2.invoke() {
    }
}
