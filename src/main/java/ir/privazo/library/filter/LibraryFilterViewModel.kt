package ir.privazo.library.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.GlobalTag
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.model.shareprefs.Prefs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseBookDownloader
import unnamed.BookType3
import unnamed.DispatcherProvider
import unnamed.DownloadStatus
import unnamed.HourRange
import unnamed.LibraryFilter
import unnamed.LibraryRepository
import unnamed.LogoutEvent
import unnamed.OwnershipFilter
import unnamed.PageRange
import unnamed.ReadStatus

/**
 * The library filter (the filter page and its size / category / publisher pages). The filter is
 * kept in the preferences under PREFS_LIBRARY_FILTER (an empty filter removes the key); every
 * change recounts the owned books it lets through (results). The category and publisher lists the
 * token pages offer are the ones of the owned books. Logging out clears the filter.
 */
@HiltViewModel
class LibraryFilterViewModel @Inject constructor(
    val repository: LibraryRepository,
    val dispatcherProvider: DispatcherProvider,
    val prefs: Prefs,
    eventFlowBus: EventFlowBus,
    val downloadHandler: BaseBookDownloader,
) : ViewModel() {

    private val filterState = MutableStateFlow(readStoredFilter(prefs))

    /** The filter in use. */
    val filterFlow: StateFlow<LibraryFilter> = filterState.asStateFlow()

    /** The same flow under the names the screens read it by. */
    val uiState: StateFlow<LibraryFilter> get() = filterFlow
    val selectedFilter: StateFlow<LibraryFilter> get() = filterFlow

    private val resultsState = MutableStateFlow<FilterCountState>(FilterCountState.Loading)

    /** How many owned books the filter lets through (Loading while counting). */
    val resultsFlow: StateFlow<FilterCountState> = resultsState.asStateFlow()
    val results: StateFlow<FilterCountState> get() = resultsFlow

    private val categoriesState = MutableStateFlow<List<String>>(emptyList())
    private val publishersState = MutableStateFlow<List<String>>(emptyList())

    /** The categories of the owned books, sorted. */
    val categories: StateFlow<List<String>> = categoriesState.asStateFlow()

    /** The publishers of the owned books, sorted. */
    val publishers: StateFlow<List<String>> = publishersState.asStateFlow()

    private var refreshJob: Job? = null
    private var loadJob: Job? = null
    private val logoutJob: Job?

    init {
        loadTags()
        refreshResults()
        logoutJob = eventFlowBus.builderFor<LogoutEvent>(LogoutEvent::class.java).build { clear() }
    }

    /** Replaces the filter by the one the reducer makes of the current one. */
    fun update(reduce: (LibraryFilter) -> LibraryFilter) {
        applyFilter(reduce(filterState.value))
    }

    /** Stores the new filter (no-op when unchanged) and recounts. */
    fun applyFilter(newFilter: LibraryFilter?) {
        val filter = newFilter ?: LibraryFilter.EMPTY
        if (filter == filterState.value) return
        val editor = prefs.prefs.edit()
        if (filter.isEmpty()) {
            editor.remove(PREF_KEY)
        } else {
            editor.putString(PREF_KEY, filter.toJson())
        }
        editor.apply()
        // Stored first: the library list reloads as soon as this emits, reading the stored filter.
        filterState.value = filter
        refreshResults()
    }

    fun updateFilter(newFilter: LibraryFilter?) = applyFilter(newFilter)

    fun clear() = applyFilter(LibraryFilter.EMPTY)

    /** Recounts the books of the current filter; a newer count cancels the running one. */
    fun refreshResults() {
        refreshJob?.cancel()
        resultsState.value = FilterCountState.Loading
        val filter = filterState.value
        refreshJob = viewModelScope.launch {
            val count = withContext(dispatcherProvider.io) {
                runCatching {
                    repository.getBooksByFilter(filter, 0, Int.MAX_VALUE, 0, emptySet<Int>()).size
                }.getOrDefault(0)
            }
            resultsState.value = FilterCountState.Success(count)
        }
    }

    /** Reads the categories (tag type 4) and publishers (type 3) of the owned, visible books. */
    fun loadTags() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val (cats, pubs) = withContext(dispatcherProvider.io) {
                runCatching { readTags() }.getOrDefault(emptyList<String>() to emptyList())
            }
            categoriesState.value = cats
            publishersState.value = pubs
        }
    }

    private fun readTags(): Pair<List<String>, List<String>> {
        val realm = Realm.getDefaultInstance()
        try {
            val cats = sortedSetOf<String>()
            val pubs = sortedSetOf<String>()
            val tags = realm.where(GlobalTag::class.java).findAll()
            for (tag in tags) {
                if (tag.type != 3 && tag.type != 4) continue
                val book: BookWrapper = tag.book ?: continue
                if (book.ownershipState == 0 || !book.isVisible) continue
                val title = tag.tag?.trim().orEmpty()
                if (title.isEmpty()) continue
                if (tag.type == 4) cats.add(title) else pubs.add(title)
            }
            return cats.toList() to pubs.toList()
        } finally {
            realm.close()
        }
    }

    override fun onCleared() {
        logoutJob?.cancel()
        super.onCleared()
    }

    companion object {
        const val PREF_KEY = "PREFS_LIBRARY_FILTER"
        private val GSON = Gson()

        /** The stored filter, or the empty one when none (or unreadable) is stored. */
        @JvmStatic
        fun readStoredFilter(prefs: Prefs): LibraryFilter =
            fromJson(prefs.prefs.getString(PREF_KEY, null))

        /** Parses a stored filter; null fields (a Gson quirk) fall back to "no filter". */
        @JvmStatic
        fun fromJson(json: String?): LibraryFilter {
            if (json.isNullOrEmpty()) return LibraryFilter.EMPTY
            val parsed = runCatching { GSON.fromJson(json, LibraryFilter::class.java) }.getOrNull()
                ?: return LibraryFilter.EMPTY
            @Suppress("SENSELESS_COMPARISON", "USELESS_ELVIS")
            return LibraryFilter(
                bookType = parsed.bookType ?: BookType3.ALL,
                readStatus = parsed.readStatus ?: ReadStatus.ALL,
                ownership = parsed.ownership ?: OwnershipFilter.ALL,
                downloadStatus = parsed.downloadStatus ?: DownloadStatus.ALL,
                pageRange = parsed.pageRange ?: PageRange(),
                hourRange = parsed.hourRange ?: HourRange(),
                categories = parsed.categories ?: emptySet(),
                publishers = parsed.publishers ?: emptySet(),
            )
        }
    }
}
