package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import ir.zennetro.mybook.transaction.TransactionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * TransactionViewModel's loader, launched in its scope: the account's transactions (pages from the
 * profile repository, cached in the view model's scope so a new screen gets the loaded pages) go
 * into uiState as they come.
 */
class ProfileCollector(
    private val viewModel: TransactionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.getTransactions()
            .cachedIn(viewModel.viewModelScope)
            .collect { viewModel.uiState.value = it }
    }
}
