package ir.privazo.features.search.searchResult.ui.searchTabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChipFilterValue
import unnamed.FilterEvent
import unnamed.FilterOption
import unnamed.FilterValue
import unnamed.SearchFilter
import unnamed.SearchRepository
import unnamed.SwitchFilterValue

/**
 * One result tab of a search: the pages of books for the term and the tab, with the filters of
 * the filter dialog. Pages load in order; a failed request leaves the loaded pages and sets error.
 */
@HiltViewModel
class SearchTabViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val commonServiceProxy: CommonServiceProxy,
) : ViewModel() {

    val books = MutableStateFlow<List<BookWrapper>>(emptyList())
    val loadingFlow = MutableStateFlow(false)
    val error = MutableStateFlow(false)
    /** True once the first page of the current term/filters has arrived (empty or not). */
    val loaded = MutableStateFlow(false)

    var term: String = ""
        private set
    var tabFilters: String? = null
        private set
    var hasMore = false
        private set
    private var nextStart = 0
    private var job: Job? = null

    /** The dialog's filters, in the order of its rows; the defaults select nothing. */
    var filters: LinkedHashMap<SearchFilter, FilterValue> = defaultFilters()
        private set

    /** The signed-in account's id, or -1 without one. */
    fun getUserId(): Int = commonServiceProxy.getAccountId()

    /** Starts the tab over for a term and the tab's own filter string. */
    fun loadFirstPage(term: String, tabFilters: String?) {
        this.term = term
        this.tabFilters = tabFilters
        nextStart = 0
        hasMore = false
        books.value = emptyList()
        loaded.value = false
        load()
    }

    fun loadNextPage() {
        if (!hasMore || loadingFlow.value) return
        load()
    }

    /** New dialog filters: the tab starts over with them. */
    fun applyFilters(newFilters: Map<SearchFilter, FilterValue>) {
        val merged = LinkedHashMap(filters)
        merged.putAll(newFilters)
        filters = merged
        loadFirstPage(term, tabFilters)
    }

    /** How many filters differ from their defaults (the badge of the filter button). */
    fun activeFiltersCount(): Int = filters.count { (key, value) ->
        when (value) {
            is SwitchFilterValue -> value.isChecked
            is ChipFilterValue -> value.selectedItemName.isNotEmpty() && value.selectedItemName != key.defaultValueName
        }
    }

    private fun load() {
        job?.cancel()
        val start = nextStart
        loadingFlow.value = true
        error.value = false
        job = viewModelScope.launch {
            val page = withContext(Dispatchers.IO) { searchRepository.search(term, filterString(), start) }
            loadingFlow.value = false
            if (page == null) {
                error.value = true
                return@launch
            }
            val pageBooks = page.getBookList().getBooks().toList()
            books.value = if (start == 0) pageBooks else books.value + pageBooks
            hasMore = page.hasMore
            nextStart = page.nextOffset?.toIntOrNull() ?: (start + pageBooks.size)
            loaded.value = true
        }
    }

    /**
     * The filter string sent with the term: the tab's items (a JSON array of {type, value}) and
     * the dialog's, in the book lists' filter codes.
     */
    fun filterString(): String? {
        val items = JsonArray()
        tabFilters?.takeIf { it.isNotBlank() }?.let { own ->
            runCatching { JsonParser.parseString(own) }.getOrNull()?.let { parsed ->
                if (parsed.isJsonArray) items.addAll(parsed.asJsonArray)
            }
        }
        for ((key, value) in filters) {
            when (value) {
                is SwitchFilterValue -> if (value.isChecked) items.add(item(key.keyValue.toInt(), 1))
                is ChipFilterValue -> value.selectedItemId.toIntOrNull()?.takeIf { it >= 0 }?.let {
                    items.add(item(key.keyValue.toInt(), it))
                }
            }
        }
        return if (items.size() == 0) null else items.toString()
    }

    private fun item(type: Int, value: Int): JsonObject = JsonObject().apply {
        addProperty("type", type)
        addProperty("value", value)
    }

    companion object {
        /** The book lists' filter codes (unnamed.FilterSet). */
        const val FILTER_PRICE = 6
        const val FILTER_SUBSCRIPTION = 17

        fun defaultFilters(): LinkedHashMap<SearchFilter, FilterValue> {
            val filters = LinkedHashMap<SearchFilter, FilterValue>()
            filters[SearchFilter(FILTER_SUBSCRIPTION.toString(), SearchFilter.TYPE_SWITCH, "فقط کتاب‌های اشتراکی", "")] =
                SwitchFilterValue(false, FilterEvent(0, "sch_filter_subscription"))
            val all = FilterOption(-1, "همه")
            val prices = listOf(all, FilterOption(0, "رایگان"), FilterOption(1, "غیررایگان"))
            filters[SearchFilter(FILTER_PRICE.toString(), SearchFilter.TYPE_CHIPS, "قیمت", all.name)] =
                ChipFilterValue(
                    prices,
                    prices.map { FilterEvent(it.id, "sch_filter_price") },
                    "قیمت",
                    all.id.toString(),
                    all.name,
                )
            return filters
        }
    }
}
