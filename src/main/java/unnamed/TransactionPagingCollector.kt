/*
 * Gets the transaction paging flow from the view model's repository, caches it in the view model's
 * scope, and collects it with a PagingDataCollector3 bound to that view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import ir.zennetro.mybook.transaction.TransactionViewModel

class TransactionPagingCollector(private val viewModel: TransactionViewModel) {
    suspend operator fun invoke() {
        val pagingFlow = viewModel.repository.getTransactions().cachedIn(viewModel.viewModelScope)
        val collector = PagingDataCollector3(viewModel, null)
        CoroutineUtils.collectFlow(pagingFlow, collector)
    }
}
