package unnamed

import android.net.Uri

/**
 * The transaction page's side of its rows (TransactionFragment implements it; TransactionViewHolder
 * holds it) and the type of the page's one-off events on TransactionViewModel.eventFlow, which
 * EventCollector (kind 4) handles: Loaded (the page's list is ready to be wired), TransactionTabError
 * (open the tab with this id) and ShowTransactionNotice (open this address).
 */
interface TransactionActions {
    object Loaded : TransactionActions
}

class TransactionTabError(val id: Int) : TransactionActions

class ShowTransactionNotice(val url: Uri?) : TransactionActions
