package unnamed

import ir.privazo.repository.model.library.LibrarySyncProvider
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the answers of one LibrarySyncProvider.sync run: each page's new library version is saved
 * and its covers cached; while the server has more, the next page is asked for (requestCount counts
 * them); after the last page the sync is complete and the syncables hear syncFinished(changed), and
 * a failed page ends the run with syncFail(false). The listeners hear onSyncFinished(success).
 * A reset asked for while the run went on (provider.syncPending) starts a new run after that.
 */
class SyncCallback(
    val provider: LibrarySyncProvider,
    val isLastSync: Boolean,
    val requestCount: AtomicInteger,
) : FlowCollector<Any?> {
    /** Whether a page of this run brought books or took some out. */
    private var changed = false

    override suspend fun emit(value: Any?) {
        if (value is OnSuccess) {
            val response = value.data as LibrarySyncResponse
            provider.commonServiceProxy.setLibraryVersion(response.libraryVersionNumber)
            response.items?.forEach { provider.bookCoverRepository.cacheCover(it.book, true) }
            if (!response.items.isNullOrEmpty() || response.archivedBookIds?.isNotEmpty() == true || response.activeBorrowedBookId >= 0) {
                changed = true
            }
            if (response.hasMore) {
                requestCount.incrementAndGet()
                provider.appRepository.syncRepository.sync(this)
                return
            }
            provider.syncing = false
            provider.syncComplete = true
            provider.libraryLoaded = true
            for (syncable in ArrayList<Any?>(provider.syncables)) {
                (syncable as Syncable).syncFinished(changed)
            }
            for (listener in ArrayList(provider.listeners)) {
                listener.onSyncFinished(true)
            }
        } else if (value is OnErrorState) {
            provider.syncing = false
            for (syncable in ArrayList<Any?>(provider.syncables)) {
                (syncable as Syncable).syncFail(false)
            }
            for (listener in ArrayList(provider.listeners)) {
                listener.onSyncFinished(false)
            }
        }
        if (provider.syncPending && !provider.syncing) {
            provider.syncPending = false
            provider.sync(true, false)
        }
    }
}
