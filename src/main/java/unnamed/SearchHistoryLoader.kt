/*
 * Loads suggested books and recent searches from the fragment's view model, reshapes each into
 * display lists, and hands both to the fragment on the main dispatcher. A list stays null when its
 * source returns null, so null is passed on rather than an empty list. The class form does the
 * same with map and also passes the placeholder and keyword flags to SearchStateCoroutine.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ir.privazo.dataprovider.data.BookWrapper

suspend fun loadSearchHistory(fragment: SearchFragment2) {
    var books: ArrayList<BookWrapper>? = null
    val result = fragment.searchViewModel.loadSuggestions()
    if (result != null) {
        // The list is presized to the result's size, so the adds below never grow it.
        books = ArrayList(result.size)
        for (item in result) {
            books.add(item.book)
        }
    }
    var searches: ArrayList<MiniSearchItem>? = null
    val array = fragment.searchViewModel.loadRecentSearches()
    if (array != null) {
        searches = ArrayList(array.size)
        for (item in array) {
            searches.add(MiniSearchItem(item.searchId, item.searchType, item.searchValue))
        }
    }
    // Only the display step switches to Main. Both loads run in the caller's context.
    withContext(Dispatchers.Main) {
        fragment.showSearchHistory(books, searches)
    }
}

// From the piece SearchHistoryLoader.2.kt (another form of the same code):
class SearchHistoryLoader(
    private val owner: SearchFragment2,
    private val withBooks: Boolean,
    private val withInputs: Boolean
) {
    suspend fun load() {
        val vm = owner.searchViewModel

        // A safe-call map keeps null for a null source, which matches the function form.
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
