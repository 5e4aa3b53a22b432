/*
 * Forwards an invoked cause to j, which gets an exception from continuation.p and either parks it
 * in an atomic slot or passes it to continuation.j.
 */
package unnamed

internal class ContinuationCancelHandler(val continuation: b20) : ah2() {
    override fun invoke(cause: Throwable?) {
        j(cause)
    }

    override fun j(cause: Throwable?) {
        val token = i()
        val exception = continuation.p(token)
        if (continuation.u()) {
            val dispatched = continuation.d as e11
            val result = e11.h
            // A claimed reusable continuation keeps the cause for later instead of being cancelled now
            while (true) {
                // Retries on a failed compareAndSet: marker cz3.b is replaced by the exception, an
                // existing Throwable is kept, and anything else is cleared.
                val state = result.get(dispatched)
                if (state == cz3.b) {
                    if (result.compareAndSet(dispatched, cz3.b, exception)) return
                    continue
                }
                if (state is Throwable) return
                if (result.compareAndSet(dispatched, state, null)) break
            }
        }
        continuation.j(exception)
        if (!continuation.u()) continuation.n()
    }
}
