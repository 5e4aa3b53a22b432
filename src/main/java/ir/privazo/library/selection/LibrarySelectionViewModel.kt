/*
 * Keeps a set of selected library book ids for a bulk-action mode, stores it in the
 * SavedStateHandle so a recreated view model restores it, and caps it at maxSelectionCount.
 * startSubmit runs one bulk action at a time. LibraryBookFilter turns the selection into per-book
 * changes on the IO dispatcher, applyAction applies them to the local Realm database, and
 * syncAction sends them to the server. Only after a successful sync are the succeeded ids
 * published on the event bus. The result goes to bulkActionResult, and the selection is cleared
 * only when nothing failed. Shelf-picker loading and the delete confirmation are separate suspend
 * helpers that answer through callbacks.
 */
package ir.privazo.library.selection

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.repository.callback.GenericPostServiceResponseCallback
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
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
import kotlin.NoWhenBranchMatchedException
import unnamed.ActionOutcome
import unnamed.BaseBookDownloader
import unnamed.BookDeletedEvent
import unnamed.BookFileDeletedEvent
import unnamed.RepositoryHolder as BookRepositoryHolder
import unnamed.BookShelfChange
import unnamed.BookShelfEvent
import unnamed.BookShelfUpdatedEvent
import unnamed.BulkActionResult
import unnamed.BulkActionType
import unnamed.BulkDiscoveryType
import unnamed.ShelfItem as CategoryChange
import unnamed.CategoryRemovalTransaction
import unnamed.DeletionSuccessCallback
import unnamed.DeleteConfirmType
import unnamed.DispatcherProvider
import unnamed.LibraryBookFilter
import unnamed.LibraryRepository
import unnamed.LibrarySelectionState
import unnamed.CompletionSignal as NoOpCollector
import unnamed.RealmAction
import unnamed.RealmFailureCallback
import unnamed.RealmOperation
import unnamed.ActionResultCallback as ResultCallback
import unnamed.ShelfActionRequest
import unnamed.ShelfRepository
import unnamed.ShelfUpdateSuccessCallback
import unnamed.ShelfUpdateTransaction
import unnamed.ActionResultCallback as SyncCallback
import unnamed.SyncStatusEvent
import unnamed.AppUtils.Companion.cancelNotification
import unnamed.AppUtils.Companion.isNetworkAvailable
import unnamed.FeatureFlags.isEnabled as isSyncAvailable
import unnamed.AppUtils.Companion.logException

/**
 * Several methods cast dbRepository to DbRepository and repository to DefaultLibraryRepository,
 * and they cast their data sources and Realm holders to the Default types. Those concrete types
 * must be injected, or each such call throws ClassCastException.
 */
@HiltViewModel
class LibrarySelectionViewModel
    @Inject
    constructor(
        @JvmField val repository: LibraryRepository,
        private val shelfRepository: ShelfRepository,
        private val dbRepository: BookRepositoryHolder,
        private val eventFlowBus: EventFlowBus,
        private val dispatcherProvider: DispatcherProvider,
        private val downloadHandler: BaseBookDownloader,
        commonServiceProxy: CommonServiceProxy,
        private val bookCoverRepository: BookCoverRepository,
        private val prefs: Prefs,
        @ApplicationContext private val context: Context,
        val savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        // Read once from saved state and -1 when absent. It is the category that action ordinal 2
        // removes books from, both locally and in the server request.
        @JvmField
        val userCategory: Int = savedStateHandle.get<Int>(USER_CATEGORY) ?: -1
        // A server value is used only when it is positive, so null, 0 or -3 give 50 and 20 gives
        // 20.
        val maxSelectionCount: Int = commonServiceProxy.getCoreUrl()?.maxLibrarySelectionCount
            ?.takeIf { it > 0 }
            ?: DEFAULT_MAX_SELECTION_COUNT

        // A restored non-empty id array reopens selection mode. For example, [3, 7] gives
        // selectedIds {3, 7} with isEditing true. A missing or empty array gives EMPTY, which is
        // not editing.
        val selectionState: MutableStateFlow<LibrarySelectionState> =
            MutableStateFlow(
                savedStateHandle.get<IntArray>(SELECTED_IDS)
                    ?.toSet()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { LibrarySelectionState(selectedIds = it, isEditing = true) }
                    ?: LibrarySelectionState.EMPTY,
            )
        val selectionStateView: StateFlow<LibrarySelectionState> = selectionState.asStateFlow()
        // Holds the running submit, and startSubmit returns early while it is active, so two bulk
        // actions never overlap.
        private var selectionJob: Job? = null
        // Set only when saveSelection enters selection mode from a non-editing state, and kept
        // until the next such entry.
        var lastSelection: BulkDiscoveryType = BulkDiscoveryType.SUBSEQUENT
        // There is no replay, so a limit event emitted while nothing collects is lost. The single
        // extra slot lets tryEmit succeed without suspending while a collector is still handling
        // the previous value.
        private val _limitEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
        val limitEvents: SharedFlow<Int> = _limitEvents.asSharedFlow()

        // True from the start of a submit's coroutine until just before its result is published.
        private val _editingState = MutableStateFlow(false)
        val editingState: StateFlow<Boolean> = _editingState.asStateFlow()

        // publishResult only replaces null, so a published result stays until something sets this
        // flow back to null. Until then, later results are dropped.
        @JvmField
        val bulkActionResult: MutableStateFlow<BulkActionResult?> = MutableStateFlow(null)
        val pendingAction: StateFlow<BulkActionResult?> = bulkActionResult.asStateFlow()

        // Ids handed to the library while the change event is being delivered
        private var processingIds: Set<Int> = emptySet()

        // Suspends until the chosen local operation reports back, then returns the deduplicated
        // ids that succeeded and a count of failures. The Realm branches resume from their async
        // transaction callbacks. A cancelled coroutine ignores a late callback through
        // resumeIfActive.
        private suspend fun applyAction(
            actionType: BulkActionType,
            changes: List<BookShelfChange>,
        ): ActionOutcome {
            // A LinkedHashSet keeps the first-seen order and counts a book that appears in two
            // changes only once. The failure count of ordinal 5 depends on this.
            val ids = changes.mapTo(LinkedHashSet()) { it.book.id }
            // The branches are chosen by enum ordinal, so reordering BulkActionType's constants
            // changes which local operation each action runs.
            return when (actionType.ordinal) {
                0 -> {
                    // Marking is all-or-nothing. Either every id succeeds or every id counts as
                    // failed.
                    if ((dbRepository as DbRepository).markBooksRead(ids.toList())) {
                        // A failure while posting events is only logged. It does not turn an
                        // already completed marking into a failure.
                        try {
                            for (change in changes) {
                                // One BookDeletedEvent is posted per change, so a book listed
                                // twice gets two events even though it counts once in ids.
                                eventFlowBus.postEvent(BookDeletedEvent(change.book))
                            }
                            eventFlowBus.postMessage(SyncStatusEvent(true))
                        } catch (e: Exception) {
                            logException(e)
                        }
                        // Every id is reported as succeeded with 0 failures. With 5 ids that fail,
                        // the else branch gives an empty set and 5 failures.
                        ActionOutcome(ids, 0)
                    } else {
                        ActionOutcome(emptySet(), ids.size)
                    }
                }
                // Ordinals 1 and 4 share updateShelfInDb and differ only in the isDownload flag,
                // which is passed on to the transaction and to each BookShelfUpdatedEvent.
                1 -> ActionOutcome.of(ids, updateShelfInDb(changes, false))
                2 -> {
                    // Removes the books from userCategory in an async Realm transaction.
                    // ContinuationCallback turns the reported outcome into this Boolean.
                    val removed =
                        suspendCancellableCoroutine { continuation ->
                            val books = changes.map { it.book }
                            val category = userCategory
                            val callback = ContinuationCallback(continuation)
                            val db = dbRepository as DbRepository
                            // The lock on db is shared with loadShelves and updateShelfInDb. It
                            // only guards starting the transaction, because
                            // executeTransactionAsync returns before the transaction runs.
                            synchronized(db) {
                                // With no books, the result is success at once and no Realm
                                // instance is opened.
                                if (books.isEmpty()) {
                                    callback.onResult(true)
                                } else {
                                    val realm = (db.realmDb as DefaultRealmDB).getRealm()
                                    realm.executeTransactionAsync(
                                        CategoryRemovalTransaction(db, category, ArrayList(books), 0),
                                        RealmOperation(db, realm, 2, callback),
                                        RealmAction(8, realm, callback),
                                    )
                                }
                            }
                        }
                    ActionOutcome.of(ids, removed)
                }
                3 -> {
                    // Replaces each book's shelves with the shelvesAfter computed by
                    // LibraryBookFilter. For a book id that appears twice, associate keeps the
                    // last change.
                    val updated =
                        suspendCancellableCoroutine { continuation ->
                            val shelvesByBook = changes.associate { it.book.id to it.shelvesAfter }
                            // The same resume-once guard is used for both the success and the
                            // failure callbacks.
                            val onComplete = { success: Boolean -> continuation.resumeIfActive(success) }
                            val libraryRepository = repository as DefaultLibraryRepository
                            val localDataSource = libraryRepository.libraryLocalDataSource as DefaultLibraryLocalDataSource
                            // An empty map is treated as success without opening Realm.
                            if (shelvesByBook.isEmpty()) {
                                onComplete(true)
                            } else {
                                val realm = (localDataSource.realmDB as DefaultRealmDB).getRealm()
                                realm.executeTransactionAsync(
                                    RealmAction(29, shelvesByBook, localDataSource),
                                    RealmOperation(realm, localDataSource, onComplete, 5),
                                    RealmFailureCallback(0, realm, onComplete),
                                )
                            }
                        }
                    ActionOutcome.of(ids, updated)
                }
                4 -> ActionOutcome.of(ids, updateShelfInDb(changes, true))
                5 -> {
                    // Ordinal 5 removes downloads. Only the ids that dismissNotifications returns
                    // count as succeeded and the rest count as failed. For example, 4 ids with 3
                    // dismissed give 1 failure.
                    val dismissed = dismissNotifications(changes.map { it.book })
                    ActionOutcome(dismissed, ids.size - dismissed.size)
                }
                6 -> {
                    // Deletes the books from the local library in an async transaction.
                    // removedBooks and removedIds are filled by the transaction and then read by
                    // DeletionSuccessCallback.
                    val removed =
                        suspendCancellableCoroutine { continuation ->
                            val onComplete = { success: Boolean -> continuation.resumeIfActive(success) }
                            // Notifications are keyed by the negated book id, the same rule
                            // dismissNotifications uses, so book 12 cancels notification -12.
                            val onBookRemoved = { bookId: Int -> cancelNotification(-bookId, context) }
                            val libraryRepository = repository as DefaultLibraryRepository
                            val localDataSource = libraryRepository.libraryLocalDataSource as DefaultLibraryLocalDataSource
                            // An empty id set counts as success, and no transaction is started.
                            if (ids.isEmpty()) {
                                onComplete(true)
                            } else {
                                val realm = (localDataSource.realmDB as DefaultRealmDB).getRealm()
                                val removedBooks = ArrayList<BookWrapper>()
                                val removedIds = ArrayList<Int>()
                                realm.executeTransactionAsync(
                                    RealmOperation(ids, removedBooks, 6, removedIds),
                                    DeletionSuccessCallback(realm, removedIds, removedBooks, onComplete, localDataSource, onBookRemoved),
                                    RealmFailureCallback(1, realm, onComplete),
                                )
                            }
                        }
                    ActionOutcome.of(ids, removed)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Resolves true only when the server accepts the request. It resolves false when the
        // action has no requestType, when there is no network, or when the response callback
        // reports an error. The request carries the session, the book ids and any category
        // changes.
        private suspend fun syncAction(
            actionType: BulkActionType,
            changes: List<BookShelfChange>,
            categories: List<LibraryUserCategory>,
            selectedCategoryIds: Set<Int>,
        ): Boolean =
            suspendCancellableCoroutine { continuation ->
                val requestType = actionType.requestType
                // Without a request type nothing is sent, and startSubmit then skips
                // notifyLibraryChanged for this action.
                if (requestType == null) {
                    continuation.resumeIfActive(false)
                } else {
                    val categoryChanges: List<CategoryChange> =
                        when (actionType.ordinal) {
                            0, 1, 4, 5, 6 -> emptyList()
                            // Ordinal 2 sends a single change that marks userCategory with code 2.
                            2 -> listOf(CategoryChange(userCategory, 2))
                            // Each category in categories that is not selected gets code 1, and
                            // each selected id not found among the categories gets code 2. For
                            // example, categories 1 and 2 with selected {2, 5} give (1, 1) and (5,
                            // 2). seenIds drops repeated categories.
                            3 -> {
                                val seenIds = LinkedHashSet<Int>()
                                val result = ArrayList<CategoryChange>()
                                for (category in categories) {
                                    if (seenIds.add(category.id) && !selectedCategoryIds.contains(category.id)) {
                                        result.add(CategoryChange(category.id, 1))
                                    }
                                }
                                // Filtering keeps the iteration order of selectedCategoryIds for
                                // the code-2 entries.
                                val missingIds = selectedCategoryIds.filter { !seenIds.contains(it) }
                                for (id in missingIds) {
                                    result.add(CategoryChange(id, 2))
                                }
                                result
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    val bookIds = changes.map { it.book.id }
                    val callback = ContinuationCallback(continuation)
                    val libraryRepository = repository as DefaultLibraryRepository
                    val online = isNetworkAvailable()
                    val appContext = libraryRepository.context
                    // When offline, onError resolves false at once and no request is built.
                    if (!online) {
                        callback.onError(appContext.resources.getString(2131952725))
                    } else {
                        val request =
                            ShelfActionRequest(libraryRepository.commonServiceProxy.getSession(), requestType, bookIds, categoryChanges)
                        val remoteDataSource = libraryRepository.libraryRemoteDataSource as DefaultLibraryRemoteDataSource
                        // The response is observed on the main thread while the request runs on
                        // the io scheduler. GenericPostServiceResponseCallback reports to the
                        // continuation through ContinuationCallback.
                        remoteDataSource.libraryCategoryService
                            .updateLibraryShelves(request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(GenericPostServiceResponseCallback(libraryRepository.responseHandler, appContext, callback))
                    }
                }
            }

        // A result is published only when no earlier one is pending. Even so, the selection is
        // cleared whenever failed is 0, and any failure keeps the whole selection in place.
        private fun publishResult(result: BulkActionResult) {
            bulkActionResult.compareAndSet(null, result)
            if (result.failed == 0) {
                val empty = LibrarySelectionState.EMPTY
                selectionState.value = empty
                // Stores an empty array, which the initializer of selectionState reads back as
                // EMPTY.
                savedStateHandle[SELECTED_IDS] = empty.selectedIds.sorted().toIntArray()
            }
        }

        // processingIds is set before emitting and stays set after a successful emit. It is reset
        // only when the emit throws, and the exception is then rethrown to startSubmit's
        // coroutine.
        private suspend fun notifyLibraryChanged(ids: Set<Int>) {
            processingIds = ids.toSet()
            try {
                eventFlowBus.publishFlow.emit(Pair(BookShelfEvent(ids), NoOpCollector()))
            } catch (e: Exception) {
                processingIds = emptySet()
                throw e
            }
        }

        // Resuming twice, or after a cancellation, would otherwise throw. Here a callback that
        // arrives late or a second time is ignored.
        private fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
            if (isActive) {
                resume(value)
            }
        }

        // Does nothing while a submit is running or when the selection is empty. For EDIT_SHELF
        // the expected shelf count is the number of categories shown, and for every other action
        // it is -1.
        fun startSubmit(
            actionType: BulkActionType,
            categories: List<LibraryUserCategory>,
            selectedCategoryIds: Set<Int>,
        ) {
            if (selectionJob?.isActive == true) return
            val selectedIds = selectionState.value.selectedIds
            if (selectedIds.isEmpty()) return
            val expectedShelfCount = if (actionType == BulkActionType.EDIT_SHELF) categories.size else -1
            selectionJob =
                viewModelScope.launch {
                    _editingState.value = true
                    // The books the action changes, each with its shelves after the change (LibraryBookFilter).
                    val changes = withContext(Dispatchers.IO) {
                        // The filter may drop selected books, and the difference goes into the
                        // result. For example, 10 selected with 8 changes passes 2.
                        LibraryBookFilter(this@LibrarySelectionViewModel, actionType, selectedIds, categories, selectedCategoryIds, null)
                            .invokeSuspend(Unit) as List<BookShelfChange>
                    }
                    // The local change runs first. The server sync still runs when every local id
                    // failed.
                    val outcome = applyAction(actionType, changes)
                    val synced = syncAction(actionType, changes, categories, selectedCategoryIds)
                    if (synced) {
                        // Only the ids that succeeded locally are announced, and only after the
                        // server accepted the action.
                        notifyLibraryChanged(outcome.succeededIds)
                        // The sync that applyAction starts for a mark may be answered before the
                        // mark reached the server (a book changed there since the app's library
                        // version comes back unread): the library syncs again now that it has.
                        if (actionType.ordinal == 0) eventFlowBus.postMessage(SyncStatusEvent(true))
                    }
                    // Editing ends before the result is published, so observers see editing false
                    // once the result appears.
                    _editingState.value = false
                    publishResult(BulkActionResult(actionType, outcome.succeededIds.size, outcome.failedCount, selectedIds.size - changes.size, expectedShelfCount, outcome.succeededIds))
                }
        }

        // Ignored outside selection mode. Removing a book is always allowed, but adding one at the
        // cap emits maxSelectionCount instead. For example, with 50 of 50 selected, toggling a new
        // id emits 50, while toggling a selected id leaves 49.
        fun toggleSelection(bookId: Int) {
            val current = selectionState
            val state = current.value
            if (!state.isEditing) return
            val ids = state.selectedIds
            if (bookId !in ids && ids.size >= maxSelectionCount) {
                _limitEvents.tryEmit(maxSelectionCount)
                return
            }
            val updated =
                ids
                    .toMutableSet()
                    .apply { if (!remove(bookId)) add(bookId) }
            // Deselecting the last book leaves selection mode rather than keeping an empty editing
            // state.
            if (updated.isEmpty()) {
                current.value = LibrarySelectionState.EMPTY
                savedStateHandle[SELECTED_IDS] = LibrarySelectionState.EMPTY.selectedIds.sorted().toIntArray()
            } else {
                saveSelection(updated)
            }
        }

        /** Starts selection mode with these books (at most maxSelectionCount of them). */
        fun startSelection(ids: Set<Int>) {
            // An empty set does not enter selection mode. With a larger set, take keeps the first
            // maxSelectionCount ids in the set's iteration order.
            if (ids.isEmpty()) return
            saveSelection(ids.take(maxSelectionCount).toSet())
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
            val db = dbRepository as DbRepository
            val shelves =
                withContext(Dispatchers.IO) {
                    try {
                        // Ids without a stored copy are dropped. When none remain, every shelf is
                        // left unchecked.
                        val books = bookIds.mapNotNull { db.getBookCopy(it) }
                        synchronized(db) {
                            val realm = (db.realmDb as DefaultRealmDB).getRealm()
                            try {
                                // copyFromRealm detaches the shelves, so they and their isChecked
                                // values stay usable after the realm is closed below.
                                realm.copyFromRealm(realm.where(LibraryUserCategory::class.java).findAll()).map { shelf ->
                                    shelf.isChecked = books.isNotEmpty() && books.all { book ->
                                        book.libraryUserCategories.any { it.id == shelf.id }
                                    }
                                    shelf
                                }
                            } finally {
                                realm.close()
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while reading books or shelves is logged and becomes null,
                        // which calls onError.
                        logException(e)
                        null
                    }
                }
            // Either callback runs in the caller's context once the IO work has returned.
            if (shelves == null) onError() else onLoaded(shelves)
        }

        /**
         * The confirmation a delete needs: several books, one owned book, or one book the user
         * does not own (a subscription or sample book; also a book no longer stored).
         */
        suspend fun resolveDeleteConfirm(
            bookIds: Set<Int>,
            onResolved: (DeleteConfirmType) -> Unit,
        ) {
            // Any count other than one, including an empty set, gives MULTIPLE. Only a single
            // stored book with isMine is SINGLE_OWNED.
            val type =
                if (bookIds.size != 1) {
                    DeleteConfirmType.MULTIPLE
                } else {
                    val book = withContext(Dispatchers.IO) { (dbRepository as DbRepository).getBookCopy(bookIds.first()) }
                    if (book != null && book.isMine) DeleteConfirmType.SINGLE_OWNED else DeleteConfirmType.SINGLE_BORROWED
                }
            onResolved(type)
        }

        // Entering selection mode records how it was reached from account-scoped prefs. An earlier
        // entry gives SUBSEQUENT, otherwise a shown onboarding gives ONBOARDED, and otherwise it
        // is ORGANIC. The entered flag is then set, so later entries give SUBSEQUENT. When already
        // editing, only the ids change.
        private fun saveSelection(nextIds: Set<Int>) {
            val current = selectionState
            if (!current.value.isEditing) {
                val enteredKey = prefs.accountKey("PREFS_LIBRARY_SELECTION_ENTERED")
                val preferences = prefs.sharedPreferences
                lastSelection =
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
            // The ids are saved sorted, so the same selection always gives the same stored array.
            savedStateHandle[SELECTED_IDS] = nextIds.sorted().toIntArray()
        }

        // Resolves false without touching the database when isSyncAvailable is false, and true at
        // once for an empty list. On a successful transaction it posts one BookShelfUpdatedEvent
        // per change and then SyncStatusEvent(false). updatedIds is filled by the transaction and
        // read by its success callback.
        private suspend fun updateShelfInDb(
            changes: List<BookShelfChange>,
            isDownload: Boolean,
        ): Boolean =
            suspendCancellableCoroutine { continuation ->
                val userId = prefs.currentUserId
                val ids = changes.map { c -> c.book.id }
                val callback =
                    object : SyncCallback {
                        override fun onResult(updated: Boolean) {
                            if (updated) {
                                changes.forEach {
                                    eventFlowBus.postEvent(BookShelfUpdatedEvent(it.book.id, isDownload, userId))
                                }
                                eventFlowBus.postMessage(SyncStatusEvent(false))
                            }
                            continuation.resumeIfActive(updated)
                        }
                    }
                val db = dbRepository as DbRepository
                synchronized(db) {
                    if (!isSyncAvailable()) {
                        callback.onResult(false)
                    } else if (ids.isEmpty()) {
                        callback.onResult(true)
                    } else {
                        val updatedIds = ArrayList<Int>(ids.size)
                        val realm = (db.realmDb as DefaultRealmDB).getRealm()
                        realm.executeTransactionAsync(
                            ShelfUpdateTransaction(isDownload, db, ids, updatedIds),
                            ShelfUpdateSuccessCallback(db, realm, updatedIds, callback, 0),
                            RealmAction(3, realm, callback),
                        )
                    }
                }
            }

        // removeDownloads runs on IO. The books in the pair's first list are the ones returned as
        // dismissed, and their notifications are cancelled. Each item in the second list is posted
        // as a BookFileDeletedEvent from the caller's context.
        private suspend fun dismissNotifications(books: List<BookWrapper>): Set<Int> {
            val filtered =
                withContext(Dispatchers.IO) {
                    downloadHandler.removeDownloads(books)
                }
            filtered.second.forEach { eventFlowBus.postEvent(BookFileDeletedEvent(it)) }
            val ids = filtered.first.mapTo(mutableSetOf()) { it.id }
            ids.forEach { cancelNotification(-it, context) }
            return ids
        }

        // Resumes the waiting coroutine with the outcome of a database or server call
        private inner class ContinuationCallback(
            private val continuation: CancellableContinuation<Boolean>,
        ) : ResultCallback {
            override fun onResult(success: Boolean) {
                continuation.resumeIfActive(success)
            }

            /**
             * The error message is discarded, so every error reaches the waiting coroutine only as
             * false.
             */
            override fun onError(message: String) {
                continuation.resumeIfActive(false)
            }
        }

        companion object {
            private const val USER_CATEGORY = "USER_CATEGORY"
            /**
             * The key under which selectionState keeps its sorted id array across process
             * recreation.
             */
            private const val SELECTED_IDS = "library_selection.selected_ids"
            private const val DEFAULT_MAX_SELECTION_COUNT = 50
        }
    }
