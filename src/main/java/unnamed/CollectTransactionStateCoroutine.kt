/*
 * Collects the fragment's transaction events until the flow ends or the scope is cancelled,
 * passing each to an EventCollector of kind 4.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CollectTransactionStateCoroutine(
    private val owner: TransactionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.transactionViewModel
            .eventFlow
            .collect(EventCollector(owner, 4))
    }
}
