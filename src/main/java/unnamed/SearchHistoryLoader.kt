package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ir.privazo.dataprovider.data.BookWrapper

suspend fun loadSearchHistory(fragment: SearchFragment2) {
    // A null result stays null and is not turned into an empty list.
    var books: ArrayList<BookWrapper>? = null
    val result = fragment.searchViewModel.loadSuggestions()
    if (result != null) {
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
    // The fragment is updated on the main thread, only after both lists are built.
    withContext(Dispatchers.Main) {
        fragment.showSearchHistory(books, searches)
    }
}
