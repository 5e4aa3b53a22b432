/*
 * Suspends until the view model's event channel accepts a TransactionEvent built from eventType.
 */
package unnamed

import ir.zennetro.mybook.transaction.TransactionViewModel

class SendTransactionCoroutine(private val viewModel: TransactionViewModel, private val eventType: Int) {
    suspend fun run() {
        viewModel.eventChannel.send(TransactionEvent(eventType))
    }
}
