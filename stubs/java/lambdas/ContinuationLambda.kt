// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the base of a Kotlin subclass: a small own base whose step takes the raw resumed value (the real invokeSuspend(Result) cannot be overridden as invokeSuspend(Any?)).
package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationLambda(arity: Int, private val completion: Continuation<Any?>?) : continuation.Continuation<Any?> {
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** Runs the next step (a failure arrives as the e5.i_2 box); a finished step hands its outcome to the completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val next = invokeSuspend(result.exceptionOrNull()?.let { e5.i_2(it) } ?: result.getOrNull())
            if (next === COROUTINE_SUSPENDED) return
            Result.success(next)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Recurses per completion here; the library unrolls such chains in a loop.
        completion!!.resumeWith(outcome)
    }
}
