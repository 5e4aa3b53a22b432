package ir.privazo.features.search.main

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.privazo.dataprovider.data.SearchHistory
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.repo.search.DefaultSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FilterUtils
import unnamed.SearchPages
import unnamed.SearchRepository
import unnamed.SearchResultsIdle
import unnamed.SearchSort
import unnamed.StringUtil

@HiltViewModel
class SearchViewModel @Inject constructor(
    app: Application,
    private val searchRepository: SearchRepository,
    private val commonServiceProxy: CommonServiceProxy,
) : AndroidViewModel(app) {

    val suggestions = MutableStateFlow<SearchRepository.SuggestionsResult>(SearchRepository.SuggestionsResult.Idle)
    val suggestionsState: StateFlow<SearchRepository.SuggestionsResult> = suggestions.asStateFlow()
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

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore

    val searchHistory = MutableStateFlow<List<SearchHistory>>(emptyList())
    private var historyLoaded = false

    init {
        viewModelScope.launch {
            loadHistory()
        }
    }

    private suspend fun loadHistory() {
        if (historyLoaded) return
        // Requires the injected SearchRepository to be a DefaultSearchRepository; any other
        // implementation makes this cast throw.
        val localDataSource = (searchRepository as DefaultSearchRepository).localDataSource
        val history = withContext(Dispatchers.IO) {
            localDataSource.loadHistory()
        }
        // A null result from the data source is shown as an empty history.
        searchHistory.value = history ?: emptyList()
        historyLoaded = true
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
        // Marks history as loaded so a loadHistory() that runs later returns early instead of
        // replacing this in-memory list with stored data.
        historyLoaded = true
        // The in-memory list is updated first; saving runs afterwards in the background.
        viewModelScope.launch {
            searchRepository.saveHistory(history)
        }
    }

    fun clearSuggestions() {
        suggestions.value = SearchRepository.SuggestionsResult.Empty
    }

    fun search(term: String, title: String?, isDownloaded: Boolean, isAudio: Boolean) {
        // A search that is neither downloaded nor audio turns off suggest() until a later search
        // clears this flag.
        skipSuggestions = !isDownloaded && !isAudio
        // Search and suggestions share searchJob, so starting either cancels whichever one is
        // still pending.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.search(term, isDownloaded, isAudio, title)
        }
    }

    fun resetSearch() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.resetSearchResults()
        }
    }

    fun getQuery(): String = searchQuery.value

    fun clearQuery() {
        // Fields not named here, such as the sort, keep their current values.
        _searchResults.update {
            it.copy(query = "", error = null, results = SearchResultsIdle, isLoading = false, isLastPage = false)
        }
    }

    fun suggest(term: String, title: String?, isInternal: Boolean) {
        if (skipSuggestions) return
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.loadSuggestions(term, isInternal, title)
        }
    }

    fun logSuggestionClick(query_suggestions: String) {
        var uid = commonServiceProxy.getUserId()
        // A user id of -1 is logged as 0.
        if (uid == -1) uid = 0
        FilterUtils.analytics?.log(
            StringUtil.buildParams(uid, "user_id", "query_suggestions", query_suggestions),
            "sch_click_query_suggestions",
        )
    }

    fun logResultClick(clickedPosition: Int, type: String) {
        // Logs the query from the last search state, not the text currently in searchQuery.
        val query = searchState.value.query
        FilterUtils.analytics?.let { analytics ->
            val bundle = Bundle().apply {
                putString("type", type)
                putString("search_term", query)
                putInt("id", clickedPosition)
            }
            analytics.log(bundle, "sch_click_result")
        }
    }
}
