package ir.privazo.library.selection

// LibrarySelectionViewModel, rebuilt; the decompiled copy is kept whole in
// LibrarySelectionViewModel.kt (left out of the build).

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import unnamed.ActionOutcome
import unnamed.AppUtils
import unnamed.BaseBookDownloader
import ir.zennetro.mybook.taghchecore.events.BookDeletedEvent
import unnamed.BookShelfChange
import unnamed.BulkActionResult
import unnamed.BulkActionType
import unnamed.BulkDiscoveryType
import unnamed.DeleteConfirmType
import unnamed.DispatcherProvider
import unnamed.LibraryChangeEvent
import unnamed.LibraryRepository
import unnamed.LibrarySelectionState

import unnamed.ShelfActionRequest
import unnamed.ShelfItem
import unnamed.ShelfRepository
import unnamed.SyncStatusEvent

/**
 * The bulk selection of the library list: which books are selected (kept in the saved state so a
 * recreated screen gets them back), and the bulk actions on them. An action changes the local
 * library first and then tells the server; the result is published once in pendingAction.
 */
@HiltViewModel
class LibrarySelectionViewModel
    @Inject
    constructor(
        private val repository: LibraryRepository,
        private val shelfRepository: ShelfRepository,
        private val dbRepository: Any,
        private val eventFlowBus: EventFlowBus,
        private val dispatcherProvider: DispatcherProvider,
        private val downloadHandler: BaseBookDownloader,
        commonServiceProxy: CommonServiceProxy,
        private val bookCoverRepository: BookCoverRepository,
        private val prefs: Prefs,
        @ApplicationContext private val context: Context,
        private val savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        // Falls back to -1 when the screen was opened without a user category argument.
        val userCategory: Int = savedStateHandle.get<Int>(USER_CATEGORY) ?: -1
        // Only a positive value from the core response is used. A missing, zero or negative value
        // gives DEFAULT_MAX_SELECTION_COUNT (50).
        val maxSelectionCount: Int = commonServiceProxy.getCoreUrl()?.maxLibrarySelectionCount
            ?.takeIf { it > 0 }
            ?: DEFAULT_MAX_SELECTION_COUNT

        // Restores the selection after process death. A saved non-empty array reopens in editing
        // mode with those ids. A missing or empty array gives EMPTY, never an editing state with
        // nothing selected.
        private val _selectionState: MutableStateFlow<LibrarySelectionState> =
            MutableStateFlow(
                savedStateHandle.get<IntArray>(SELECTED_IDS)
                    ?.toSet()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { LibrarySelectionState(selectedIds = it, isEditing = true) }
                    ?: LibrarySelectionState.EMPTY,
            )
        val selectionState: StateFlow<LibrarySelectionState> = _selectionState.asStateFlow()

        /** The same state under the name the library screen reads it by. */
        val selectionStateView: StateFlow<LibrarySelectionState> get() = selectionState
        private var selectionJob: Job? = null
        private var entrySource: BulkDiscoveryType = BulkDiscoveryType.SUBSEQUENT

        /** How the current selection was entered (for analytics). */
        val lastSelection: BulkDiscoveryType get() = entrySource

        // The one-slot buffer lets the non-suspending tryEmit in toggleSelection hand a value to a
        // busy collector. With no collector the value is dropped.
        private val _limitEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
        val limitEvents: SharedFlow<Int> = _limitEvents.asSharedFlow()

        private val _editingState = MutableStateFlow(false)
        val editingState: StateFlow<Boolean> = _editingState.asStateFlow()

        private val _pendingAction: MutableStateFlow<BulkActionResult?> = MutableStateFlow(null)
        val pendingAction: StateFlow<BulkActionResult?> = _pendingAction.asStateFlow()

        private val db: DbRepository get() = dbRepository as DbRepository

        /**
         * Runs the action locally. Each branch reports which distinct books succeeded and how many
         * failed.
         */
        private suspend fun applyAction(
            actionType: BulkActionType,
            changes: List<BookShelfChange>,
        ): ActionOutcome {
            // Duplicate book ids collapse here, keeping first-seen order, so success and failure
            // counts are per distinct book.
            val ids = changes.mapTo(LinkedHashSet()) { it.book.id }
            return when (actionType) {
                BulkActionType.DELETE, BulkActionType.DELETE_SAMPLE -> {
                    val deleted = withContext(Dispatchers.IO) {
                        changes.filter { change ->
                            db.deleteBook(change.book, { bookId -> bookCoverRepository.removeCachedCover(bookId) }, true)
                        }
                    }
                    // A failure while posting events is only logged. It does not turn an already
                    // completed deletion into a failure.
                    try {
                        for (change in deleted) {
                            eventFlowBus.postEvent(BookDeletedEvent(change.book.id, change.book.isAudioBook))
                            // Notifications for a book are posted under the negated book id.
                            AppUtils.cancelNotification(-change.book.id, context)
                        }
                        eventFlowBus.postMessage(SyncStatusEvent(true))
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                    }
                    val succeeded = deleted.mapTo(LinkedHashSet()) { it.book.id }
                    ActionOutcome(succeeded, ids.size - succeeded.size)
                }
                BulkActionType.HIDE -> ActionOutcome.of(ids, updateBooks(ids) { it.setVisible(false) })
                BulkActionType.RESTORE_TO_LIBRARY -> ActionOutcome.of(ids, updateBooks(ids) { it.setVisible(true) })
                BulkActionType.MARK_AS_READ -> ActionOutcome.of(ids, updateBooks(ids) { it.setRead(true) })
                BulkActionType.REMOVE_FROM_SHELF -> {
                    val category = userCategory
                    ActionOutcome.of(ids, updateBooks(ids) { book ->
                        book.libraryUserCategories?.removeAll { it.id == category }
                    })
                }
                BulkActionType.EDIT_SHELF -> {
                    val shelvesByBook = changes.associate { change ->
                        change.book.id to (change.shelvesAfter as List<*>).mapNotNull { (it as? LibraryUserCategory)?.id }
                    }
                    ActionOutcome.of(ids, updateBooks(ids) { realm, book ->
                        val shelves = (shelvesByBook[book.id] ?: emptyList()).mapNotNull { id ->
                            realm.where(LibraryUserCategory::class.java).equalTo("id", id).findFirst()
                        }
                        book.libraryUserCategories?.clear()
                        book.libraryUserCategories?.addAll(shelves)
                    })
                }
            }
        }

        private suspend fun updateBooks(ids: Set<Int>, change: (BookWrapper) -> Unit): Boolean =
            updateBooks(ids) { _, book -> change(book) }

        /**
         * Changes the stored books in one Realm transaction, then tells the library listeners.
         * Books that are not stored are skipped; a failing transaction changes nothing.
         */
        private suspend fun updateBooks(ids: Set<Int>, change: (Realm, BookWrapper) -> Unit): Boolean =
            withContext(Dispatchers.IO) {
                if (ids.isEmpty()) return@withContext true
                val changed = ArrayList<BookWrapper>()
                val ok = synchronized(db) {
                    val realm = (db.realmDbSource as DefaultRealmDB).getRealm()
                    try {
                        realm.executeTransaction { r ->
                            for (id in ids) {
                                val book = r.where(BookWrapper::class.java).equalTo("id", id).findFirst() ?: continue
                                change(r, book)
                                changed.add(r.copyFromRealm(book))
                            }
                        }
                        true
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                        false
                    } finally {
                        realm.close()
                    }
                }
                if (ok) {
                    withContext(Dispatchers.Main) {
                        changed.forEach { db.notifyLibraryChanged(it, 1) }
                        eventFlowBus.postMessage(SyncStatusEvent(false))
                    }
                }
                ok
            }

        /**
         * Tells the server about the action (sample deletion is local only). Only shelf removal and
         * shelf editing carry shelf changes: removal drops the current shelf (action 2), editing
         * drops the listed shelves that are no longer selected (1) and adds the selected ones the
         * books were missing (2 is the add for new ids).
         */
        private suspend fun syncAction(
            actionType: BulkActionType,
            changes: List<BookShelfChange>,
            categories: List<LibraryUserCategory>,
            selectedCategoryIds: Set<Int>,
        ): Boolean =
            suspendCancellableCoroutine { continuation ->
                val requestType = actionType.requestType
                // Action types without a request type report as not synced, so the library change
                // event is skipped. The local outcome is still published.
                if (requestType == null) {
                    continuation.resumeIfActive(false)
                } else {
                    val shelfChanges: List<ShelfItem> =
                        when (actionType) {
                            BulkActionType.REMOVE_FROM_SHELF -> listOf(ShelfItem(userCategory, 2))
                            BulkActionType.EDIT_SHELF -> {
                                // Categories are de-duplicated by id. Listed categories not
                                // selected get change type 1, and selected ids absent from the
                                // list get type 2. For example, categories [A, B, A] with
                                // selection {B, C} gives (A, 1) and (C, 2).
                                val seenIds = LinkedHashSet<Int>()
                                val result = ArrayList<ShelfItem>()
                                for (category in categories) {
                                    if (seenIds.add(category.id) && !selectedCategoryIds.contains(category.id)) {
                                        result.add(ShelfItem(category.id, 1))
                                    }
                                }
                                val missingIds = selectedCategoryIds.filter { !seenIds.contains(it) }
                                for (id in missingIds) {
                                    result.add(ShelfItem(id, 2))
                                }
                                result
                            }
                            else -> emptyList()
                        }
                    val bookIds = changes.map { it.book.id }
                    val libraryRepository = repository as DefaultLibraryRepository
                    if (!AppUtils.isNetworkAvailable()) {
                        continuation.resumeIfActive(false)
                    } else {
                        val request =
                            ShelfActionRequest(libraryRepository.commonServiceProxy.getSession(), requestType, bookIds, shelfChanges)
                        val remoteDataSource = libraryRepository.libraryRemoteDataSource as DefaultLibraryRemoteDataSource
                        // The request runs on the io scheduler and the answer is delivered on the
                        // main thread.
                        remoteDataSource.libraryCategoryService
                            .updateLibraryShelves(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response: PostServiceResponse -> continuation.resumeIfActive(response.isSuccess) },
                                { _: Throwable -> continuation.resumeIfActive(false) },
                            )
                    }
                }
            }

        private fun publishResult(result: BulkActionResult) {
            // Set only when no result is pending. An existing pending result is not overwritten by
            // a later one.
            _pendingAction.compareAndSet(null, result)
            // The selection is cleared and persisted only when nothing failed. With any failure
            // the current selection stays.
            if (result.failed == 0) {
                clearSelection()
            }
        }

        /** Hands out the published result once. */
        fun consumePendingAction(): BulkActionResult? {
            val result = _pendingAction.value
            _pendingAction.value = null
            return result
        }

        private fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
            if (isActive) {
                resume(value)
            }
        }

        /**
         * Which selected books an action changes (the others are left out): mark-as-read only owned
         * unread books, hide only books with a file, shelf removal only books on the current
         * shelf, shelf editing only books whose shelves differ from the chosen ones; the other
         * actions take every selected book.
         */
        private suspend fun bookShelfChanges(
            actionType: BulkActionType,
            selectedIds: Set<Int>,
            categories: List<LibraryUserCategory>,
            initialCategoryIds: Set<Int>,
        ): List<BookShelfChange> =
            withContext(Dispatchers.IO) {
                val books = selectedIds.mapNotNull { db.getBookCopy(it) }
                val chosenIds = categories.mapTo(LinkedHashSet()) { it.id }
                val removedIds = initialCategoryIds - chosenIds
                val addedCategories = categories.filter { it.id !in initialCategoryIds }
                books.mapNotNull { book ->
                    val bookShelfIds = (book.libraryUserCategories ?: emptyList<LibraryUserCategory>()).mapTo(LinkedHashSet()) { it.id }
                    when (actionType) {
                        BulkActionType.MARK_AS_READ ->
                            if (book.hasOwner() && !book.isRead) BookShelfChange(book) else null
                        BulkActionType.HIDE ->
                            if (!book.matchWithFilter(2)) BookShelfChange(book) else null
                        BulkActionType.REMOVE_FROM_SHELF ->
                            if (userCategory in bookShelfIds) BookShelfChange(book) else null
                        BulkActionType.EDIT_SHELF -> {
                            val loses = bookShelfIds.any { it in removedIds }
                            val gains = addedCategories.any { it.id !in bookShelfIds }
                            if (!loses && !gains) {
                                null
                            } else {
                                val kept = (book.libraryUserCategories ?: emptyList<LibraryUserCategory>()).filter { it.id !in removedIds }
                                val added = addedCategories.filter { it.id !in bookShelfIds }
                                BookShelfChange(book, added + kept)
                            }
                        }
                        else -> BookShelfChange(book)
                    }
                }
            }

        fun startSubmit(
            actionType: BulkActionType,
            categories: List<LibraryUserCategory>,
            selectedCategoryIds: Set<Int>,
        ) {
            // Ignores a new submit while the previous one is still running.
            if (selectionJob?.isActive == true) return
            val selectedIds = _selectionState.value.selectedIds
            if (selectedIds.isEmpty()) return
            // The shelf count is carried only for EDIT_SHELF. Every other type reports -1.
            val expectedShelfCount = if (actionType == BulkActionType.EDIT_SHELF) categories.size else -1
            selectionJob =
                viewModelScope.launch {
                    _editingState.value = true
                    val changes = bookShelfChanges(actionType, selectedIds, categories, selectedCategoryIds)
                    val outcome = applyAction(actionType, changes)
                    // The server sync runs after the local change, whatever the local outcome.
                    val synced = syncAction(actionType, changes, categories, selectedCategoryIds)
                    if (synced) {
                        // The shelf lists reload once the server has the change.
                        eventFlowBus.postEvent(LibraryChangeEvent())
                    }
                    _editingState.value = false
                    // Books the action did not apply to count as skipped.
                    val skipped = selectedIds.size - changes.size
                    publishResult(
                        BulkActionResult(actionType, outcome.succeededIds.size, outcome.failedCount, skipped,
                            expectedShelfCount, outcome.succeededIds)
                    )
                }
        }

        /** Starts selection mode with these books (at most maxSelectionCount of them). */
        fun startSelection(ids: Set<Int>) {
            if (ids.isEmpty()) return
            saveSelection(ids.take(maxSelectionCount).toSet())
        }

        /** Leaves selection mode. */
        fun clearSelection() {
            _selectionState.value = LibrarySelectionState.EMPTY
            savedStateHandle[SELECTED_IDS] = LibrarySelectionState.EMPTY.selectedIds.sorted().toIntArray()
        }

        fun toggleSelection(bookId: Int) {
            val current = _selectionState
            val state = current.value
            // Toggles are ignored outside editing mode.
            if (!state.isEditing) return
            val ids = state.selectedIds
            // The limit applies only to adding. Removing an id is always allowed. For example,
            // with a limit of 50 and 50 selected, a new id emits 50 and changes nothing.
            if (bookId !in ids && ids.size >= maxSelectionCount) {
                _limitEvents.tryEmit(maxSelectionCount)
                return
            }
            val updated =
                ids
                    .toMutableSet()
                    .apply { if (!remove(bookId)) add(bookId) }
            // Deselecting the last book resets to EMPTY, matching how an empty saved array is
            // restored.
            if (updated.isEmpty()) {
                clearSelection()
            } else {
                saveSelection(updated)
            }
        }

        private fun saveSelection(nextIds: Set<Int>) {
            val current = _selectionState
            if (!current.value.isEditing) {
                val enteredKey = prefs.accountKey("PREFS_LIBRARY_SELECTION_ENTERED")
                val preferences = prefs.prefs
                // The entered flag takes precedence over the onboarding flag. Only when neither is
                // set is the entry treated as organic.
                entrySource =
                    if (preferences.getBoolean(enteredKey, false)) {
                        BulkDiscoveryType.SUBSEQUENT
                    } else if (preferences.getBoolean(prefs.accountKey("PREFS_LIBRARY_SELECTION_ONBOARDING_SHOWN"), false)) {
                        BulkDiscoveryType.ONBOARDED
                    } else {
                        BulkDiscoveryType.ORGANIC
                    }
                preferences.edit().putBoolean(prefs.accountKey("PREFS_LIBRARY_SELECTION_ENTERED"), true).apply()
            }
            current.value = LibrarySelectionState(selectedIds = nextIds, isEditing = true)
            // Stored sorted so the saved array does not depend on set iteration order.
            savedStateHandle[SELECTED_IDS] = nextIds.sorted().toIntArray()
        }

        /**
         * The user's shelves for the shelf picker, each checked when every one of the books is on
         * it; onError when they cannot be read.
         */
        suspend fun loadShelves(
            bookIds: List<Int>,
            onLoaded: (List<LibraryUserCategory>) -> Unit,
            onError: () -> Unit,
        ) {
            val shelves =
                withContext(Dispatchers.IO) {
                    try {
                        val books = bookIds.mapNotNull { db.getBookCopy(it) }
                        synchronized(db) {
                            val realm = (db.realmDbSource as DefaultRealmDB).getRealm()
                            try {
                                realm.copyFromRealm(realm.where(LibraryUserCategory::class.java).findAll()).map { shelf ->
                                    shelf.isChecked = books.isNotEmpty() && books.all { book ->
                                        (book.libraryUserCategories ?: emptyList<LibraryUserCategory>()).any { it.id == shelf.id }
                                    }
                                    shelf
                                }
                            } finally {
                                realm.close()
                            }
                        }
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                        null
                    }
                }
            if (shelves == null) onError() else onLoaded(shelves)
        }

        /**
         * The confirmation a delete needs: several books, one owned book, or one book the user
         * does not own (a subscription or sample book).
         */
        suspend fun resolveDeleteConfirm(
            bookIds: Set<Int>,
            onResolved: (DeleteConfirmType) -> Unit,
        ) {
            val type =
                if (bookIds.size != 1) {
                    DeleteConfirmType.MULTIPLE
                } else {
                    val book = withContext(Dispatchers.IO) { (repository as DefaultLibraryRepository).getBookById(bookIds.first()) }
                    // A book missing from the repository also yields SINGLE_BORROWED.
                    if (book != null && book.isMine) DeleteConfirmType.SINGLE_OWNED else DeleteConfirmType.SINGLE_BORROWED
                }
            onResolved(type)
        }

        companion object {
            private const val USER_CATEGORY = "USER_CATEGORY"
            /**
             * The key must stay stable so a saved selection can be restored after process
             * recreation.
             */
            private const val SELECTED_IDS = "library_selection.selected_ids"
            private const val DEFAULT_MAX_SELECTION_COUNT = 50
        }
    }
