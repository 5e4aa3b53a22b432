/*
 * Sends the id as a BookIdEvent on the view model's channel, suspending until the channel accepts
 * it.
 */
package unnamed

import ir.zennetro.mybook.transaction.TransactionViewModel

suspend fun sendBookId(viewModel: TransactionViewModel ,id: Int) {
    val event = BookIdEvent(id)
    viewModel.eventChannel.send(event)
}
