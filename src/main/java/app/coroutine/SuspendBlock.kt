/*
 * Runs one of several unrelated coroutine bodies, chosen by the integer kind, against the object
 * held in captured (kind 10 also uses index). Each secondary constructor fixes the kind: the
 * no-argument one picks 8, the block one 2 and the v.q_2 one 10, while the two-argument one
 * accepts any kind. Each call to invoke switches on kind once. Most branches suspend through
 * suspendCoroutineUninterceptedOrReturn and then return Unit, while kinds 7 and 9 and the fallback
 * branch return the inner call's result.
 */
package app.coroutine

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Suspend block whose work is chosen by [kind]; [captured] holds the object it works on. */
class SuspendBlock private constructor(
    val kind: Int,
    var captured: Any?,
    var index: Int,
) : suspend (Any?) -> Any? {

    /**
     * Kind 8 needs no captured object, because it takes its scope from the argument passed to
     * invoke.
     */
    constructor() : this(8, null, 0)

    constructor(captured: Any?, kind: Int) : this(kind, captured, 0)

    constructor(block: suspend () -> Any?) : this(2, block, 0)

    /**
     * Kind 10 is the only branch that reads index.
     */
    constructor(state: v.q_2, index: Int) : this(10, state, index)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // Each branch casts captured to the type it expects, so pairing a kind with the wrong
        // captured object throws ClassCastException when the block is invoked.
        when (kind) {
            0 -> {
                val owner = captured as j0.g_2
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    c6.z_2.g(androidx.lifecycle.p_2(owner, null, 1), it)
                }
                return Unit
            }
            1 -> {
                val node = captured as b2.s0_2
                val handler: PointerInputEventHandler = node.t
                with(handler) { node.invoke() }
                return Unit
            }
            2 -> {
                (captured as suspend () -> Any?)()
                return Unit
            }
            3 -> {
                val ref = s5.r_2()
                val owner = captured as n0.l2_2
                val flow = owner.r.a
                val collector = f6.c_2(6, ref, owner)
                // The collection never completes normally.
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    f6.t_2.i(flow, collector, it)
                    // Returning COROUTINE_SUSPENDED here means any value the collect call returns
                    // synchronously is ignored, and resumption happens only through the
                    // continuation handed to it.
                    COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                val firstRef = s5.r_2()
                val secondRef = s5.r_2()
                val thirdRef = s5.r_2()
                val owner = captured as o.a0_2
                val flow = owner.r.a
                val collector = a0.j0_2(firstRef, secondRef, thirdRef, owner, 2)
                // The collection never completes normally.
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    f6.t_2.i(flow, collector, it)
                    COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                val owner = captured as o.f0_2
                suspendCoroutineUninterceptedOrReturn<Any?> { u5.a_2.f(owner, null, it) }
                return Unit
            }
            6 -> {
                val owner = captured as o.s0_2
                // This loop has no exit condition, so it ends only when an exception, such as
                // cancellation, is thrown from one of its suspension points.
                while (true) {
                    val channel = owner.B
                    if (channel != null) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { channel.a(it) }
                    }
                    if (owner.w != null) {
                        val onFrame = m.i1_2(15)
                        val clock = q0.p_2.n(coroutineContext)
                        suspendCoroutineUninterceptedOrReturn<Any?> { clock.a(f1.a_2(onFrame, 1), it) }
                        // owner.w is read again after the frame wait because it may have changed
                        // while the coroutine was suspended, and only a non-null handle is used.
                        val handle = owner.w
                        if (handle != null) {
                            (handle as o.f1_2).d()
                        }
                    }
                }
            }
            7 -> {
                val channel = (captured as q.c1_2).g
                return suspendCoroutineUninterceptedOrReturn<Any?> {
                    c6.z_2.g(a0.q0_2(channel, null, 27), it)
                }
            }
            8 -> {
                val scope = value as CoroutineScope
                // Activity is checked on the argument scope, but frames are awaited on the clock
                // from the invoking coroutine's own context.
                while (scope.coroutineContext.isActive) {
                    val onFrame = m.i1_2(15)
                    val clock = q0.p_2.n(coroutineContext)
                    suspendCoroutineUninterceptedOrReturn<Any?> { clock.a(onFrame, it) }
                }
                return Unit
            }
            9 -> {
                return (captured as suspend () -> Any?)()
            }
            10 -> {
                val owner = captured as v.q_2
                val position = owner.e
                // The tracker is reset only when the current values differ from (index, 0). For
                // example, with index 3 and current values 3 and 0 nothing is reset, but with 3
                // and 5 it is.
                if ((position.b as q0.a1_2).g() != index || (position.c as q0.a1_2).g() != 0) {
                    val tracker = owner.n
                    tracker.c()
                    tracker.b = null
                }
                position.b(index, 0)
                position.d = null
                owner.k?.k()
                return Unit
            }
            11 -> {
                // Cancellation during this five-second delay skips the call to captured.
                delay(5000L)
                (captured as () -> Any?)()
                return Unit
            }
            12 -> {
                val animatable = (captured as w.v_2).b as m.k_2
                val spec = m.d_2.n(0.0f, 400.0f, 0.5f, 1)
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    m.d_2.f(animatable, 0.0f, spec, a0.k_2(21), it)
                }
                return Unit
            }
            13 -> {
                // After the two-second delay, the update check runs on the IO dispatcher, and this
                // coroutine suspends until it finishes.
                delay(2000L)
                val owner = captured as app.update.UpdateManager
                withContext(Dispatchers.IO, app.update.UpdateCheckTask(owner, true, null) as suspend CoroutineScope.() -> Any?)
                return Unit
            }
            14 -> {
                val deferred = (captured as x6.h_2).c
                suspendCoroutineUninterceptedOrReturn<Any?> { deferred.f0(it) }
                return Unit
            }
            else -> {
                // Any kind not matched above treats captured as a nullable Job. A null Job yields
                // null; otherwise the Job is cancelled and this coroutine waits for it to
                // complete.
                return (captured as Job?)?.cancelAndJoin()
            }
        }
    }
}
