/*
 * Gets the search view model from the given fragment and has its search repository load
 * suggestions.
 */
package unnamed

import ir.privazo.features.search.main.SearchViewModel

class SearchSuggestionLoader(private val fragment: SearchFragment2) {
    suspend operator fun invoke() {
        val state = SearchFragment2.DEFAULT_STATE
        val model: SearchViewModel = fragment.getSearchViewModel()
        model.searchRepository.loadSuggestions()
    }
}
