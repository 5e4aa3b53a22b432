package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both lists are loaded first, and the state is then built and run on the main thread. A null
 * result from either loader is passed on as null.
 */
class SearchHistoryLoader(
    private val owner: SearchFragment2,
    private val withBooks: Boolean,
    private val withInputs: Boolean
) {
    suspend fun load() {
        val vm = owner.searchViewModel

        val books = vm.loadSuggestions()?.map { it.book }
        val searchTerms = vm.loadRecentSearches()?.map { item ->
            item.run { MiniSearchItem(searchId, searchType, searchValue) }
        }

        withContext(Dispatchers.Main) {
            SearchStateCoroutine(
                withSuggestionsPlaceholder = withBooks,
                owner = owner,
                suggestionBooks = books,
                suggestionKeywords = searchTerms,
                withKeywords = withInputs,
            ).invoke()
        }
    }
}
