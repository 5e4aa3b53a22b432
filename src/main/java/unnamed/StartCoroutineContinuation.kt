package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs the block on the first resume and passes the result through on the second.
 */
class StartCoroutineContinuation(block: SuspendBlock, completion: CompletionContinuation) :
    RestrictedContinuationBase(completion) {
    var label = 0
    val block: Function1<*, *> = block

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown, so block never starts.
                result.getOrThrow()
                (block as Function1<Continuation<Any?>, Any?>).invoke(this)
            }
            // The second resume passes on block's result or failure; any later resume throws.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
