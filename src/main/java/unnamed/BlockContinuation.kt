package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs [function] on the first resumption and passes the result through on the second.
 */
class BlockContinuation(
    completion: Continuation<Any?>,
    private val function: SuspendSource,
) : RestrictedSuspendCoroutine(completion) {
    /**
     * 0 before the first resumption, 1 after it, 2 once finished; any further resumption throws.
     */
    private var state = 0

    /**
     * The cast lets function be called directly with this continuation as its only argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? =
        when (state) {
            0 -> {
                state = 1
                ViewUtils2.throwOnFailure(result) // rethrow failure
                (function as (Continuation<Any?>) -> Any?).invoke(this) // this is the first invocation, return function(this)
            }
            1 -> {
                state = 2
                ViewUtils2.throwOnFailure(result) // this is the second invocation
                result // return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
