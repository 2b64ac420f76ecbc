package app.cloud

/** Cancels the network call when the coroutine waiting for it is cancelled. */
class CallCanceller(
    private val call: c7.o_2,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Runs for any cause, including null, and always cancels the call.
        call.real.cancel()
    }
}
