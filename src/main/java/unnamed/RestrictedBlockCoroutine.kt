/*
 * Drives one suspending block through a two-step label state machine. The first resume invokes the
 * block with this object as its continuation. If the block suspended, the second resume hands its
 * result back to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that runs [block] once as the body of a coroutine and then passes on its result. */
internal class RestrictedBlockCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend () -> Any?,
) : ContinuationImpl(completion, context) {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed in at start is rethrown before the block runs.
                result.getOrThrow()
                (block as Function1<Continuation<Any?>, Any?>).invoke(this)
            }
            1 -> {
                label = 2
                // A failure from the suspended block is rethrown here; otherwise its value is
                // returned.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
