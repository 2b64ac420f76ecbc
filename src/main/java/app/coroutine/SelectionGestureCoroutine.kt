/*
 * Runs the pointer-input work for selection, chosen by kind. Kind 0 waits inside coroutineScope on
 * ScopeTaskCoroutine kind 0, which launches this class's kinds 1 and 2 side by side. Both of those
 * register handlers on the same pointerScope through c8.d1_2.l.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SelectionGestureCoroutine(
    private val pointerScope: b2.c0_2,
    private val manager: SelectionManager,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // coroutineScope suspends until both jobs launched by ScopeTaskCoroutine kind 0 have
            // finished.
            0 -> coroutineScope(ScopeTaskCoroutine(pointerScope, manager, 0))
            // Kind 1 passes a TapGestureHandler bound to the manager.
            1 -> c8.d1_2.l(pointerScope, TapGestureHandler(manager, null, 0))
            else -> {
                // Other kinds build start, action and end callbacks and an observer, all bound to
                // one manager, and pass them in q.c0_2.
                val startCallback = SelectionCallback(manager, 0)
                val action = SelectionAction(manager, 0)
                val endAction = SelectionAction(manager, 1)
                val observer = SelectionObserver(1, manager)
                val onStart = c6.g_2(5, startCallback)
                val onAction = CallbackWrapper(23, action)
                val gestureConfig = o.a1_2(2)
                c8.d1_2.l(pointerScope, q.c0_2(gestureConfig, onStart, observer, endAction, onAction, null))
            }
        }
    }
}
