package unnamed

import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel

/**
 * Ties the filter dialog to one result tab: the tab fragment (filterResult), its view model (the
 * user id for analytics) and the filters the dialog opened with, so an unchanged dialog sends no
 * new search.
 */
class SearchTabFilterListener(
    val fragment: SearchTabFragment,
    val viewModel: SearchTabViewModel,
    val initialFilters: LinkedHashMap<SearchFilter, FilterValue>,
) : SearchFilterListener
