/*
 * Runs the search view model's loadHistory as one suspend call.
 */
package unnamed

import ir.privazo.features.search.main.SearchViewModel

class SearchUpdateCoroutine(
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        viewModel.loadHistory()
    }
}
