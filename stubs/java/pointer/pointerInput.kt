// Stand-in for androidx.compose.ui.input.pointer.pointerInput (Modifier.pointerInput(key, handler)): shape only.
package pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Returns the modifier unchanged, whereas Compose adds a node that runs the handler on pointer
 * events.
 */
fun pointerInput(modifier: ui.Modifier, key: Any?, handler: PointerInputEventHandler): ui.Modifier = modifier
