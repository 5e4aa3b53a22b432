/*
 * Suspends collecting the view model's tab states into a SearchTabUpdater until cancelled.
 */
package unnamed

import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment

private suspend fun SearchTabFragment.collectSearchTabs() {
    searchTabViewModel.tabsState.stateFlow.collect(SearchTabUpdater(this, 3))
}
