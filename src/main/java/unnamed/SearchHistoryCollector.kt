/*
 * Builds a cold flow from SearchQuicklinksLoader over the fragment's search view model and
 * collects each value into SearchCategoriesCollector.
 */
package unnamed

import ir.privazo.features.search.main.SearchViewModel
import kotlinx.coroutines.flow.flow

class SearchHistoryCollector(
    private val fragment: SearchFragment2
) {
    suspend fun collect() {
        val model: SearchViewModel = fragment.searchViewModel
        flow(SearchQuicklinksLoader(model, null))
            .collect(SearchCategoriesCollector(fragment))
    }
}
