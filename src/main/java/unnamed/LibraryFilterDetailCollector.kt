/*
 * Feeds each UI state from the view model into a FilterDetailStateCollector for this fragment.
 */
package unnamed

import ir.privazo.library.filter.LibraryFilterDetailFragment

internal suspend fun LibraryFilterDetailFragment.collectFilterDetailState() {
    viewModel.uiState.collect(FilterDetailStateCollector(this, 0))
}
