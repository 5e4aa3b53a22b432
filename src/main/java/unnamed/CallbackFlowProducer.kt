/*
 * Runs a producer block as a channel-backed flow and fails if the block returns without closing
 * its channel. After the block finishes, an open send side raises an IllegalStateException
 * carrying the awaitClose guidance. When the flow is fused with a new context, capacity or
 * overflow policy, a copy is made that shares the same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class CallbackFlowProducer(private val block: suspend ProducerScope<Any>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<Any>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<Any>) {
        scope.block()
        // Returning while still open for send means the block ended without awaitClose or close,
        // so collection fails here.
        if (!scope.isClosedForSend){
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    /**
     * Keeps the block and takes the fused settings, so operators such as buffer or flowOn reuse
     * the same producer.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<Any> = CallbackFlowProducer(block, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$block] -> ${super.toString()}"

}
