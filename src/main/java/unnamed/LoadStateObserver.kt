/*
 * Passes each paging load state to the current fetch view model. When a newer state arrives,
 * collectLatest cancels handling that has not finished.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun observeLoadState(owner: TransactionViewModelOwner) {
    owner.themeListener.loadStateFlow.collectLatest { loadState ->
        val currentFetchViewModel: FetchViewModel = owner.currentFetchViewModel!!
        currentFetchViewModel.handlePagingLoadState(loadState)
    }
}
