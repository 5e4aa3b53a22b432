package unnamed

import ir.zennetro.mybook.transaction.TransactionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in TransactionViewModel's scope each time the transaction page gets a view: tells the
 * page (through the view model's event channel, which waits for the page's collector) that its list
 * can be wired to the transactions the view model loads.
 */
class LoadTransactionsCoroutine(
    private val viewModel: TransactionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(TransactionActions.Loaded)
    }
}
