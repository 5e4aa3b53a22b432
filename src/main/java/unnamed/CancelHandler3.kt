/*
 * Handles a cancellation by taking a cause from the continuation; when t() is true it first tries
 * to store that cause in a shared atomic slot on d, and otherwise passes the cause to l, then
 * calls k if t() is false.
 */
package unnamed

private class CancelHandler3(
    private val continuation: bh0<*>
) : xf3() {

    override fun i(e: Throwable?) {
        val job = h()
        val cause = continuation.n(job)

        // A reusable continuation may keep the cancellation for later instead of being cancelled now
        if (continuation.t()) {
            val dispatched = continuation.d as yn1<*>
            // Retries until a compare-and-set succeeds: a slot holding reusableMarker takes the
            // cause and the handler ends; a slot already holding a Throwable ends it unchanged;
            // any other value is cleared to null before the normal cancel below.
            while (true) {
                val current = yn1.h.get(dispatched)
                val reusableMarker = ps2.b
                if (current == reusableMarker) {
                    if (yn1.h.compareAndSet(dispatched, reusableMarker, cause)) return
                    continue
                }
                if (current is Throwable) return
                if (yn1.h.compareAndSet(dispatched, current, null)) break
            }
        }

        continuation.l(cause)
        if (!continuation.t()) {
            continuation.k()
        }
    }

    override fun invoke(cause: Throwable?) {
        i(cause)
    }
}
