/*
 * Runs a block in a paging producer scope, first registering a completion handler tied to that
 * scope on the subscription.
 */
package unnamed

import androidx.paging.SimpleProducerScope

class SimpleProducerBlock(
    private val producer: Subscription2,
    private val block: suspend (SimpleProducerScope<Any>) -> Unit
) {
    /**
     * The producer must be a CompletableSubscription or the cast throws, and the handler is added
     * before the block starts.
     */
    suspend fun run(scope: SimpleProducerScope<Any>) {
        (producer as CompletableSubscription).addCompletionHandler(MultiCallback(scope, 5))
        block(scope)
    }
}
