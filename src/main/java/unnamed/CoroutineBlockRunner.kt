/*
 * Wraps a suspend lambda as a coroutine continuation. The first invokeSuspend call starts the
 * block with this object as its continuation, and a second call hands back the block's result
 * after it suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Runs [block] once as the body of a coroutine in the given context. */
@Suppress("UNCHECKED_CAST")
internal class CoroutineBlockRunner(
    completion: Continuation<*>,
    context: CoroutineContext,
    @JvmField val block: suspend () -> Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start result is rethrown here, so the block never runs on a failed
                // resume.
                result.getOrThrow()
                (block as (Continuation<Any?>) -> Any?).invoke(this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
