/*
 * Hides results and footer and empties both adapters, then shows the results again after 400 ms.
 * The footer stays hidden.
 */
package unnamed

import ir.privazo.features.search.ui.SearchResultView
import kotlinx.coroutines.delay

class SearchResultRefreshCoroutine(
    private val view: SearchResultView,
) {

    suspend fun refresh() {
        view.setResultsVisibility(false)
        view.setFooterVisibility(false)
        view.categoryAdapter?.submitList(ArrayList())
        view.suggestionAdapter?.submitList(ArrayList())
        delay(400L)
        view.setResultsVisibility(true)
    }
}
