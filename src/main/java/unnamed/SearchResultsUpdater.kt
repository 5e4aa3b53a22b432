/*
 * Publishes suggestions for the current query: after loading history it takes the query's cached
 * response from the Pages state and copies its query id, boxes and hot phrases into
 * suggestionState.
 */
package unnamed

import ir.privazo.features.search.main.SearchViewModel

suspend fun updateSearchResults(viewModel: SearchViewModel) {
    viewModel.loadHistory()
    val query = viewModel.getQuery()
    val pages = viewModel.searchState.value as SearchState.Pages
    val response = pages.responses[query] as SearchResponse?
    val items =
        response?.pageItems?.boxes ?: emptyList()
    val hotPhrasesList =
        response?.pageItems?.items?.filterIsInstance<HotPhraseItem>() ?: emptyList()
    val queryId = response?.pageItems?.queryId
    val mutableSuggestionState = viewModel.suggestionState
    // History appears only when the response and the feature flag both allow it; no response gives
    // empty lists and a null id.
    if (response?.searchHistoryEnable == true && FeatureFlags.isHistoryAllowed()) {
        val history = viewModel.historyState.value
        mutableSuggestionState.value = SearchSuggestionState(queryId, history, items, hotPhrasesList)
    } else {
        mutableSuggestionState.value = SearchSuggestionState(queryId, emptyList(), items, hotPhrasesList)
    }
}
