/*
 * Applies a library sync response to the default Realm in four steps: shelf changes, then book
 * items with their shelf links, then removal of archived books, then the wishlist diff through
 * DefaultWishListDao. applyDiff runs all four steps inside one transaction under a Mutex, so a
 * failure in any step logs the error and cancels every change from the response. Shelves go first
 * because the item step links books to categories by looking them up by id.
 */
package ir.privazo.repository.library.dao.libdiff

import io.realm.Realm
import ir.privazo.dataprovider.data.BookHighlight
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.library.dao.wishlist.DefaultWishListDao
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ErrorLogger
import unnamed.HighlightDao
import unnamed.LibDiffDao
import unnamed.LibraryCategoryDao
import unnamed.LibrarySyncResponse
import unnamed.WishListDao
import javax.inject.Inject

class DefaultLibDiffDao @Inject constructor(
    private val libraryCategoryDao: LibraryCategoryDao,
    private val wishListDao: WishListDao,
    private val highlightDao: HighlightDao
) : LibDiffDao {
    private val mutex = Mutex()

    /**
     * Upserts each shelf in toModify as a category carrying only its id and title, then deletes
     * those listed in toRemove; ids with no stored category are ignored.
     */
    private fun Realm.applyShelfListDiff(response: LibrarySyncResponse) {
        response.shelfListDiff?.let { slm ->
            slm.toModify?.forEach { shelf ->
                val category = LibraryUserCategory().also {
                    it.setId(shelf.id)
                    it.title = shelf.title
                }
                insertOrUpdate(category)
            }

            slm.toRemove?.forEach {
                where(LibraryUserCategory::class.java).equalTo("id", it).findFirst()?.deleteFromRealm()
            }
        }
    }

    private fun Realm.applyItemDiff(response: LibrarySyncResponse, eventFlowBus: EventFlowBus) {
        // A null items list throws here, which ends in applyDiff's catch and rolls back the shelf
        // changes already made.
        response.items!!.forEach { item ->
            val book =
                where(BookWrapper::class.java).equalTo("id", item.book.id).findFirst()
                    ?.apply { copyServerObject(item.book) } ?: item.book

            book.ownershipState = item.status
            // Reading time, activity time and read portion only move forward: the stored value is
            // replaced only when the server's is larger, so a local portion of 0.6 stays when the
            // server sends 0.4.
            if (item.book.lastReadingTime > book.lastReadingTime) {
                book.lastReadingTime = item.book.lastReadingTime
            }

            if (item.lastActivityTime > book.lastActivityTime) {
                book.lastActivityTime = item.lastActivityTime
            }

            if (item.book.readPortion > book.readPortion) {
                book.readPortion = item.book.readPortion
            }
            // These fields are overwritten with the server values unconditionally.
            book.doneDate = item.finishDate
            book.doneTime = item.finishTime
            book.isRead = item.isRead
            book.creationTime = item.creationTime
            if (book.matchWithFilter(2)) {
                book.deleteReaderFiles(eventFlowBus)
            }
            book.prepareForSaveToDB(this)
            insertOrUpdate(book)

            if (item.shelves == null) {
                item.shelves = IntArray(0)
            }
            val sids = item.shelves
            where(BookWrapper::class.java).equalTo("id", item.book.id).findFirst()?.apply {
                // Links are rebuilt from scratch: with shelves [3, 7] and only category 3 stored,
                // the book ends up linked to 3 alone; a null shelves list leaves it with none.
                removeAllUserCategory()
                sids.forEach {
                    where(LibraryUserCategory::class.java)
                        .equalTo("id", it).findFirst()?.let { lc ->
                            addLibraryUserCategory(lc)
                        }
                }
            }
        }
    }

        override suspend fun applyDiff (response: LibrarySyncResponse, eventFlowBus: EventFlowBus): Unit =
            mutex.withLock {
                val realm = Realm.getDefaultInstance()
                try {
                    realm.beginTransaction()
                    realm.applyShelfListDiff(response)
                    realm.applyItemDiff(response, eventFlowBus)
                    // Runs after the item step, so an archived id that also appears in items is
                    // still deleted; the wishlist step that follows casts wishListDao, so any
                    // other WishListDao implementation throws and the whole diff is rolled back.
                    realm.deleteArchivedBooks(response, eventFlowBus)
                    (wishListDao as DefaultWishListDao).applyWishlistDiff(
                        realm,
                        response.wishlistDiff
                    )
                    realm.commitTransaction()
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                    realm.cancelTransaction()
                } finally {
                    realm.close()
                }
            }

    private fun Realm.deleteArchivedBooks(
        response: LibrarySyncResponse,
        bus: EventFlowBus
    ) {
        // A null archivedBookIds throws and cancels the whole transaction. For a stored book,
        // delete(bus) runs and only its highlights marked isChangesCommitted are removed, so
        // uncommitted ones stay; ids with no stored book are skipped, highlights included.
        response.archivedBookIds!!.forEach { bookId ->
            where(BookWrapper::class.java)
                .equalTo("id", bookId).findFirst()?.let {
                    it.delete(bus)
                    where(BookHighlight::class.java)
                        .equalTo("bookId", bookId)
                        .equalTo("isChangesCommitted", true)
                        .findAll().deleteAllFromRealm()
                }
        }
    }
}
