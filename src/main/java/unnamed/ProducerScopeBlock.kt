package unnamed

import androidx.paging.SimpleProducerScopeImpl

/**
 * Runs [block] on a [SimpleProducerScopeImpl] built from the given scope and [context].
 */
class ProducerScopeBlock<E>(
    val context: ProducerConfig<E>,
    val block: suspend (SimpleProducerScopeImpl<E>) -> Unit,
) {
    /**
     * Each call builds a fresh producer scope around the caller's scope and the stored context.
     */
    suspend operator fun invoke(scope: CoroutineScopeX) {
        block(SimpleProducerScopeImpl(scope, context))
    }
}
