package ir.privazo.features.search.main

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.SearchHistory
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppAnalytics
import unnamed.SearchPages
import unnamed.SearchRepository
import unnamed.SearchResultsIdle
import unnamed.SearchResultsLoaded
import unnamed.SearchSort

/**
 * What the suggestion list shows while a term is typed: nothing yet (Idle), a running request
 * (Loading), no match (Empty), the books of the first result page (Success) or a failed request
 * (Error).
 */
sealed class SuggestionsResult {
    object Idle : SuggestionsResult()
    object Loading : SuggestionsResult()
    object Empty : SuggestionsResult()
    data class Success(val term: String, val books: List<BookWrapper>) : SuggestionsResult()
    data class Error(val term: String) : SuggestionsResult()
}

@HiltViewModel
class SearchViewModel @Inject constructor(
    app: Application,
    private val searchRepository: SearchRepository,
    private val commonServiceProxy: CommonServiceProxy,
) : AndroidViewModel(app) {

    val suggestions = MutableStateFlow<SuggestionsResult>(SuggestionsResult.Idle)
    val suggestionsState: StateFlow<SuggestionsResult> = suggestions.asStateFlow()
    val loading = MutableStateFlow(false)

    @Volatile
    var isFirstLoad = true
        private set

    private val _searchResults = MutableStateFlow(
        SearchPages("", null, emptyMap(), SearchResultsIdle, SearchSort.DEFAULT, false, false)
    )
    val searchState: StateFlow<SearchPages> = _searchResults.asStateFlow()

    var searchJob: Job? = null
        private set

    @Volatile var isRefreshing = false
        private set

    @Volatile var skipSuggestions = false
        private set

    @Volatile
    private var isSearchActive = false

    val searchQuery = MutableStateFlow("")

    /** The URL of the result tab last selected (SearchTabPageListener). */
    val pendingUrl = MutableStateFlow<String?>(null)

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore

    val searchHistory = MutableStateFlow<List<SearchHistory>>(emptyList())
    val bookHistory = MutableStateFlow<List<BookWrapper>>(emptyList())
    private var historyLoaded = false

    init {
        viewModelScope.launch {
            loadHistory()
        }
    }

    /** The signed-in account's id, or -1 without one. */
    fun getUserId(): Int = commonServiceProxy.getAccountId()

    private suspend fun loadHistory() {
        if (historyLoaded) return
        val (terms, books) = withContext(Dispatchers.IO) {
            Pair(searchRepository.loadHistory(), searchRepository.loadBookHistory())
        }
        // A null result from the data source is shown as an empty history.
        if (!historyLoaded) {
            searchHistory.value = terms ?: emptyList()
            bookHistory.value = books ?: emptyList()
        }
        historyLoaded = true
        isFirstLoad = false
    }

    fun addToHistory(history: SearchHistory) {
        // Newest entry first, without duplicates, capped at 8 entries
        val currentList = searchHistory.value.filter { it.searchValue != history.searchValue }.toMutableList()
        currentList.add(0, history)
        // The filter already dropped any duplicate, so the list exceeds the cap by at most one.
        // For example, 8 entries plus a new term gives 9, and the oldest is removed.
        if (currentList.size > 8) {
            currentList.removeAt(currentList.lastIndex)
        }
        searchHistory.value = currentList
        // Marks history as loaded so a loadHistory() that is running or runs later does not
        // replace this in-memory list with stored data.
        historyLoaded = true
        // The in-memory list is updated first; saving runs afterwards in the background.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.saveHistory(history)
        }
    }

    /** A book opened from the search goes to the front of the book history. */
    fun addBookToHistory(book: BookWrapper) {
        val currentList = bookHistory.value.filter { it.id != book.id }.toMutableList()
        currentList.add(0, book)
        // Five, as DefaultSearchBookHistoryDao keeps.
        if (currentList.size > 5) {
            currentList.removeAt(currentList.lastIndex)
        }
        bookHistory.value = currentList
        historyLoaded = true
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.saveBookHistory(book)
        }
    }

    /** Empties both histories, shown and stored. */
    fun clearHistory() {
        searchHistory.value = emptyList()
        bookHistory.value = emptyList()
        historyLoaded = true
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.clearHistory()
        }
        val bundle = Bundle()
        bundle.putInt("user_id", userIdForLog())
        AppAnalytics.shared().logEvent(bundle, "sch_click_removeHistory")
    }

    fun clearSuggestions() {
        suggestions.value = SuggestionsResult.Empty
    }

    /**
     * Loads the first result page for a submitted term into searchState (the result tabs load
     * their own pages). filters is the book lists' filter string, null for none.
     */
    fun search(term: String, filters: String?) {
        // A submitted search turns off suggest() until the query is cleared.
        skipSuggestions = true
        isSearchActive = true
        searchQuery.value = term
        // Search and suggestions share searchJob, so starting either cancels whichever one is
        // still pending.
        searchJob?.cancel()
        _searchResults.update {
            it.copy(query = term, error = null, pages = emptyMap(), results = SearchResultsIdle, isLoading = true, isLastPage = false)
        }
        searchJob = viewModelScope.launch {
            val page = withContext(Dispatchers.IO) { searchRepository.search(term, filters, 0) }
            if (page == null) {
                _searchResults.update { it.copy(error = "network", isLoading = false) }
            } else {
                val books = page.getBookList().getBooks().toList()
                _searchResults.update {
                    it.copy(
                        pages = mapOf(0 to books),
                        results = SearchResultsLoaded(books, page),
                        isLoading = false,
                        isLastPage = !page.hasMore,
                    )
                }
            }
        }
    }

    fun resetSearch() {
        searchJob?.cancel()
        isSearchActive = false
        skipSuggestions = false
        clearQuery()
        suggestions.value = SuggestionsResult.Idle
    }

    fun getQuery(): String = searchQuery.value

    fun clearQuery() {
        searchQuery.value = ""
        // Fields not named here, such as the sort, keep their current values.
        _searchResults.update {
            it.copy(query = "", error = null, results = SearchResultsIdle, isLoading = false, isLastPage = false)
        }
    }

    /**
     * Suggestions for a typed term: the first books of its result page, after a short pause so
     * that fast typing sends one request.
     */
    fun suggest(term: String) {
        searchQuery.value = term
        if (term.isBlank()) {
            skipSuggestions = false
            searchJob?.cancel()
            suggestions.value = SuggestionsResult.Idle
            return
        }
        if (skipSuggestions) return
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(300)
            suggestions.value = SuggestionsResult.Loading
            val page = withContext(Dispatchers.IO) { searchRepository.search(term, null, 0) }
            if (skipSuggestions) return@launch
            suggestions.value = when {
                page == null -> SuggestionsResult.Error(term)
                page.getBookList().getBooks().isEmpty() -> SuggestionsResult.Empty
                else -> SuggestionsResult.Success(term, page.getBookList().getBooks().toList())
            }
        }
    }

    private fun userIdForLog(): Int {
        val uid = getUserId()
        // A user id of -1 is logged as 0.
        return if (uid == -1) 0 else uid
    }

    fun logSearchBoxClick() {
        val bundle = Bundle()
        bundle.putInt("user_id", userIdForLog())
        AppAnalytics.shared().logEvent(bundle, "sch_click_searchbox")
    }

    fun logSuggestionClick(query_suggestions: String) {
        val bundle = Bundle()
        bundle.putInt("user_id", userIdForLog())
        bundle.putString("query_suggestions", query_suggestions)
        AppAnalytics.shared().logEvent(bundle, "sch_click_query_suggestions")
    }

    fun logResultClick(clickedPosition: Int, type: String) {
        // Logs the query from the last search state, not the text currently in searchQuery.
        val query = searchState.value.query
        val bundle = Bundle().apply {
            putString("type", type)
            putString("search_term", query)
            putInt("id", clickedPosition)
        }
        AppAnalytics.shared().logEvent(bundle, "sch_click_result")
    }
}
