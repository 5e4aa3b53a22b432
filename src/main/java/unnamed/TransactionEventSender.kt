/*
 * Suspends while sending the TransactionEvent object through the view model's eventChannel.
 */
package unnamed

import ir.zennetro.mybook.transaction.TransactionViewModel

suspend fun TransactionViewModel.sendTransactionEvent() {
    eventChannel.send(TransactionEvent)
}
