package unnamed

import io.realm.Realm
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource

/**
 * The success callback of the sample deletion's transaction: the realm is closed, the deleted
 * books' files leave the storage, each deleted id is handed to onBookRemoved, the library hears of
 * each deleted book, and the success is reported.
 */
class DeletionSuccessCallback(
    private val realm: Realm,
    private val removedIds: List<Int>,
    private val removedBooks: List<BookWrapper>,
    private val onComplete: (Boolean) -> Unit,
    private val localDataSource: DefaultLibraryLocalDataSource,
    private val onBookRemoved: (Int) -> Unit,
) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realm.close()
        val paths = removedBooks.flatMap { book -> book.fileRefs.orEmpty().mapNotNull { it.storagePath } }
        BookWrapper.deleteFiles(paths)
        removedIds.forEach(onBookRemoved)
        removedBooks.forEach { localDataSource.eventFlowBus.postEvent(BookFileDeletedEvent(it.id)) }
        onComplete(true)
    }
}
