package ir.privazo.library.fragment.library

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Case
import io.realm.Realm
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.generics.utility.StringProvider
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.library.LibrarySyncProvider
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs
import ir.zennetro.mybook.R
import ir.zennetro.mybook.taghchecore.events.BookDeletedEvent
import ir.zennetro.mybook.taghchecore.events.SyncEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseBookDownloader
import unnamed.DiffableItem
import unnamed.DispatcherProvider
import unnamed.DownloadFilterEvent
import unnamed.FirstLastBookViewData
import unnamed.FooterViewData
import unnamed.LibraryCategory
import unnamed.LibraryChangeEvent
import unnamed.LibraryDefaultHeaderItem
import unnamed.LibraryFilter
import unnamed.LibraryFilterEmptyItem
import unnamed.LibraryFirstPageHeaderItem
import unnamed.LibraryListener
import unnamed.LibraryRefreshEvent
import unnamed.LibraryRepository
import unnamed.LibrarySyncEvent
import unnamed.LoggedInChanged
import unnamed.LogoutEvent
import unnamed.SelectableBookViewData
import unnamed.SettingsChangedEvent
import unnamed.SortOption
import unnamed.SortSelectedEvent
import unnamed.SyncStatusEvent

/**
 * One library list (job 11), by the COLLECTION_ID it was opened with (LibraryCategory.id; 1, the
 * main library, when none): the owned books of the category, page by page, sorted by the chosen
 * sort option; the main library also applies the library filter (PREFS_LIBRARY_FILTER), the
 * e-books list the "downloaded only" switch, the search list the query, a shelf its
 * USER_CATEGORY. items is what the list shows: the category's header, the books (finished books
 * as rows, the others as grid cells), the "nothing matches the filter" row and the footer while
 * more may come. The lists reload when the library changes (sync, deletions, shelves).
 */
@HiltViewModel
class LibraryViewModel @Inject constructor(
    libraryPagerFactory: Any?,
    val repository: LibraryRepository,
    val bookCoverRepository: BookCoverRepository,
    val librarySyncProvider: LibrarySyncProvider,
    val eventFlowBus: EventFlowBus,
    val commonServiceProxy: CommonServiceProxy,
    val prefs: Prefs,
    val downloadHandler: BaseBookDownloader,
    val dispatcherProvider: DispatcherProvider,
    stringProvider: StringProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val category: LibraryCategory = run {
        val id = savedStateHandle.get<Int>(LibraryFragment.COLLECTION_ID) ?: LibraryCategory.LIBRARY_CATEGORY_ALL.id
        LibraryCategory.values().firstOrNull { it.id == id } ?: LibraryCategory.LIBRARY_CATEGORY_ALL
    }

    val collectionTitle: String = savedStateHandle.get<String>(LibraryFragment.COLLECTION_TITLE) ?: ""

    /** The shelf shown (LIBRARY_USER_CATEGORY), -1 otherwise. */
    val userCategoryId: Int = savedStateHandle.get<Int>(LibraryFragment.USER_CATEGORY) ?: -1

    /** Books per page; the screen sets it from its column count. */
    var pageSize = 20

    /** The search category's query. */
    var searchQuery = ""

    val sortOptions: List<SortOption> = listOf(
        SortOption(5, stringProvider.getString(R.string.library_sort_activity)),
        SortOption(1, stringProvider.getString(R.string.library_sort_newest)),
        SortOption(2, stringProvider.getString(R.string.library_sort_last_read)),
        SortOption(3, stringProvider.getString(R.string.library_sort_title)),
        SortOption(4, stringProvider.getString(R.string.library_sort_progress)),
    )
    var selectedSortOption: SortOption = sortOptions.first()

    /** The e-books list's "downloaded only" switch (kept in the preferences). */
    var downloadFilterOn: Boolean =
        category == LibraryCategory.LIBRARY_CATEGORY_EBOOK && prefs.prefs.getInt(PREF_DOWNLOAD_FILTER, 0) != 0

    /** Set when the library changed while the screen was away; the screen reloads on resume. */
    var hasPendingLoad = false

    var isLoggedIn = true
    var syncProgress = 0

    private val booksState = MutableStateFlow<List<BookWrapper>>(emptyList())
    private val hasMore = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    private val itemsState = MutableStateFlow<List<DiffableItem>>(emptyList())
    private val emptyState = MutableStateFlow(false)

    /** The rows of the list. */
    val items: StateFlow<List<DiffableItem>> = itemsState.asStateFlow()

    /** True when the (unfiltered) list is empty: the screen shows its empty view instead. */
    val showEmpty: StateFlow<Boolean> = emptyState.asStateFlow()

    private var loadJob: Job? = null
    private var requestId = 0L
    private var reloadPending = false
    private val subscriptions = ArrayList<Job>()
    // Before init: its first load builds the rows with them.
    private var lastSelectionActive = false
    private var lastSelectedIds: Set<Int> = emptySet()

    /** Registered with the sync while the main library is shown: a finished sync reloads. */
    val syncListener: LibraryListener = object : LibraryListener {
        override fun onSyncStarted() {
            rebuildItems()
        }

        override fun onSyncFinished(success: Boolean) {
            loadBooks(true, null)
        }
    }

    init {
        loadBooks(true, null)
        subscriptions += eventFlowBus.builderFor<SyncEvent>(SyncEvent::class.java).build { onLibraryChanged() }
        subscriptions += eventFlowBus.builderFor<BookDeletedEvent>(BookDeletedEvent::class.java).build { onLibraryChanged() }
        subscriptions += eventFlowBus.builderFor<LibrarySyncEvent>(LibrarySyncEvent::class.java).build { onLibraryChanged() }
        subscriptions += eventFlowBus.builderFor<LibraryChangeEvent>(LibraryChangeEvent::class.java).build { onLibraryChanged() }
        subscriptions += eventFlowBus.builderFor<LibraryRefreshEvent>(LibraryRefreshEvent::class.java).build { onLibraryChanged() }
        subscriptions += eventFlowBus.builderFor<LogoutEvent>(LogoutEvent::class.java).build { onLibraryChanged() }
        subscriptions += eventFlowBus.builderFor<SettingsChangedEvent>(SettingsChangedEvent::class.java).build { onLibraryChanged() }
        subscriptions += eventFlowBus.stickyBuilderFor<SyncStatusEvent>(SyncStatusEvent::class.java).build { event ->
            if (event.synced && category.isMainLibrary()) librarySyncProvider.sync(true, false)
            onLibraryChanged()
        }
    }

    private fun onLibraryChanged() {
        hasPendingLoad = true
        loadBooks(true, null)
    }

    /** The next page (reset false) or the list again from the start (reset true). */
    fun getMoreData(reset: Boolean) {
        loadBooks(reset, null)
    }

    /** How many books the list holds now. */
    fun libraryBookCount(): Int = booksState.value.size

    /**
     * Loads a page. A reset reloads from the start, at least as many books as are shown now (so
     * the list does not shrink); a next page while a load runs is done after it.
     */
    @Synchronized
    fun loadBooks(reset: Boolean, limit: Int?) {
        if (!reset && loadJob?.isActive == true) {
            reloadPending = true
            return
        }
        if (!reset && !hasMore.value) return
        if (reset) {
            reloadPending = false
            loadJob?.cancel()
        }
        val offset = if (reset) 0 else booksState.value.size
        val count = limit ?: if (reset) maxOf(pageSize, booksState.value.size) else pageSize
        val id = ++requestId
        val filter = currentFilter()
        loading.value = true
        rebuildItems()
        loadJob = viewModelScope.launch {
            val page = withContext(dispatcherProvider.io) {
                runCatching { queryBooks(offset, count, filter) }.getOrDefault(emptyList())
            }
            onPageLoaded(id, reset, count, page)
        }
    }

    @Synchronized
    private fun onPageLoaded(id: Long, reset: Boolean, requested: Int, page: List<BookWrapper>) {
        if (id != requestId) return
        val all = if (reset) page else booksState.value + page
        booksState.value = all.distinctBy { it.id }
        hasMore.value = page.size >= requested
        loading.value = false
        loadJob = null
        rebuildItems()
        if (reloadPending) {
            reloadPending = false
            loadBooks(false, null)
        }
    }

    private fun currentFilter(): LibraryFilter =
        if (category.hasFilter()) LibraryFilter.fromJson(prefs.prefs.getString("PREFS_LIBRARY_FILTER", null)) else LibraryFilter.EMPTY

    /** The books of the category (detached copies), from offset, at most count. */
    @Suppress("UNCHECKED_CAST")
    private fun queryBooks(offset: Int, count: Int, filter: LibraryFilter): List<BookWrapper> {
        val sort = selectedSortOption.id
        return when (category) {
            LibraryCategory.LIBRARY_CATEGORY_ALL, LibraryCategory.LIBRARY_CATEGORY_MAIN ->
                repository.getBooksByFilter(filter, offset, count, sort, emptySet<Int>()) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_EBOOK ->
                repository.getFilteredBooks(offset, count, 1, sort, downloadFilterOn) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_AUDIO, LibraryCategory.LIBRARY_CATEGORY_PODCAST ->
                repository.getFilteredBooks(offset, count, 2, sort, false) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_DESK ->
                repository.getFilteredBooks(offset, count, 4, sort, false) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_DOWNLOADED ->
                repository.getOwnedBooks(offset, count, sort, true) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_READ -> repository.getReadBooks(offset, count) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_NOT_READ ->
                repository.getUnreadBooks(offset, count, sort) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_ARCHIVE ->
                repository.getHiddenBooks(offset, count, sort) as List<BookWrapper>
            LibraryCategory.LIBRARY_CATEGORY_SUBSCRIPTION ->
                repository.getBooksByFilter(
                    LibraryFilter(ownership = unnamed.OwnershipFilter.SUBSCRIPTION), offset, count, sort, emptySet<Int>()
                ) as List<BookWrapper>
            else -> queryRealm(offset, count, sort)
        }
    }

    /** The lists the repository has no query for: a shelf, the samples, the search, the wish list. */
    private fun queryRealm(offset: Int, count: Int, sort: Int): List<BookWrapper> {
        val realm = Realm.getDefaultInstance()
        try {
            var query = realm.where(BookWrapper::class.java).equalTo("isVisible", true)
            query = when (category) {
                LibraryCategory.LIBRARY_USER_CATEGORY ->
                    query.notEqualTo("ownershipState", 0).equalTo("libraryUserCategories.id", userCategoryId)
                LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE -> query.equalTo("ownershipState", 0)
                LibraryCategory.LIBRARY_CATEGORY_SEARCH -> {
                    if (searchQuery.isBlank()) return emptyList()
                    query.notEqualTo("ownershipState", 0).contains("title", searchQuery.trim(), Case.INSENSITIVE)
                }
                else -> return emptyList()
            }
            val sorted = DefaultLibraryLocalDataSource.sortBooks(sort, query)
            val end = minOf(sorted.size, offset + count)
            if (offset >= end) return emptyList()
            val page = sorted.subList(offset, end)
            return page.map { if (it.isManaged) realm.copyFromRealm(it) else it }
        } finally {
            realm.close()
        }
    }

    /** Builds the rows from the header state, the books and the footer. */
    fun rebuildItems(selectionActive: Boolean = lastSelectionActive, selectedIds: Set<Int> = lastSelectedIds) {
        lastSelectionActive = selectionActive
        lastSelectedIds = selectedIds
        val books = booksState.value
        val filter = currentFilter()
        val rows = ArrayList<DiffableItem>()
        val sortText = selectedSortOption.title
        when (category) {
            LibraryCategory.LIBRARY_CATEGORY_ALL, LibraryCategory.LIBRARY_CATEGORY_MAIN -> rows.add(
                LibraryFirstPageHeaderItem(
                    sortText, librarySyncProvider.syncInProgress || loading.value, true, books.size, filter,
                    books.isEmpty() && filter.isEmpty(), false, false, selectionActive,
                )
            )
            LibraryCategory.LIBRARY_CATEGORY_EBOOK ->
                rows.add(LibraryDefaultHeaderItem(sortText, downloadFilterOn, false, true, selectionActive))
            LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE ->
                rows.add(LibraryDefaultHeaderItem(null, null, books.isNotEmpty(), true, selectionActive))
            LibraryCategory.LIBRARY_USER_CATEGORY, LibraryCategory.LIBRARY_CATEGORY_AUDIO,
            LibraryCategory.LIBRARY_CATEGORY_SUBSCRIPTION, LibraryCategory.LIBRARY_CATEGORY_NOT_READ,
            LibraryCategory.LIBRARY_CATEGORY_ARCHIVE ->
                rows.add(LibraryDefaultHeaderItem(sortText, null, false, true, selectionActive))
            else -> Unit
        }
        if (category == LibraryCategory.LIBRARY_CATEGORY_READ) {
            books.forEachIndexed { index, book ->
                rows.add(FirstLastBookViewData(book, index == 0, index == books.size - 1))
            }
        } else {
            for (book in books) rows.add(SelectableBookViewData(book, selectionActive, book.id in selectedIds))
        }
        val filteredEmpty = category.hasFilter() && !filter.isEmpty() && books.isEmpty() && !loading.value
        if (filteredEmpty) rows.add(LibraryFilterEmptyItem.INSTANCE)
        if (hasMore.value || loading.value) rows.add(FooterViewData)
        itemsState.value = rows
        emptyState.value = books.isEmpty() && !loading.value && !downloadFilterOn && !category.hasFilter() &&
            category != LibraryCategory.LIBRARY_CATEGORY_SEARCH
    }


    /** Screen actions: the download switch, a new sort, the login state. */
    fun onLibraryAction(event: Any?) {
        when (event) {
            is DownloadFilterEvent -> {
                downloadFilterOn = event.enabled
                prefs.prefs.edit().putInt(PREF_DOWNLOAD_FILTER, if (event.enabled) 1 else 0).apply()
                rebuildItems()
            }
            is SortSelectedEvent -> {
                selectedSortOption = event.sortOption
                rebuildItems()
            }
            is LoggedInChanged -> isLoggedIn = event.loggedIn
            else -> Unit
        }
    }

    override fun onCleared() {
        subscriptions.forEach { it.cancel() }
        subscriptions.clear()
        librarySyncProvider._listeners.remove(syncListener)
        super.onCleared()
    }

    companion object {
        const val PREF_DOWNLOAD_FILTER = "PREFS_LIBRARY_DOWNLOAD_FILTER"
    }
}
