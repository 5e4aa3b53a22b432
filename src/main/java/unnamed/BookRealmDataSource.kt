/*
 * Keeps the local Realm copy of a user's library in step with sync data, and keeps a short list of
 * recently searched books. Methods that receive a Realm write through it without beginning a
 * transaction, so they must run inside one the caller has opened. The search-history methods
 * instead take the default Realm under the shared mutex so calls cannot interleave. Each runs one
 * transaction, hands any exception to handleTransactionError and closes the realm in finally.
 * History order is carried by ids: each search gets an id derived from the current maximum, and
 * reads sort by id descending.
 */
package unnamed

import io.realm.Realm
import io.realm.Sort

import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.dataprovider.data.SearchBookHistory
import ir.privazo.dataprovider.data.Wishlist

import kotlinx.coroutines.sync.withLock

class BookRealmDataSource(type: Int) : RealmStore(type) {

    /**
     * Ids with no stored book are skipped. Otherwise the book deletes itself using the file
     * manager.
     */
    override fun deleteBooks(realm: Realm, ids: IntArray, fileManager: BookFileManager) {
        for (bookId in ids) {
            val book = getFirst<BookWrapper>(bookId, realm.where(BookWrapper::class.java), "id") ?: continue
            book.delete(fileManager)

            // Only history rows flagged as committed for this book are removed, so uncommitted
            // rows survive the deletion.
            val searchHistoryResult =
                searchHistoryQuery(realm).equalTo("bookId", bookId)
                    .equalTo("isChangesCommitted", true).findAll()
            searchHistoryResult.deleteAllFromRealm()
        }
    }

    /**
     * Merges each server status into the stored book when one exists, or saves the incoming book
     * as new. The stored book keeps the incoming values through copyServerObject before the status
     * fields are applied.
     */
    override fun updateLibraryBooks(realm: Realm, statuses: Array<ReadingStatus>, fileManager: BookFileManager) {
        for (readingStatus in statuses) {
            var book: BookWrapper = readingStatus.book
            val existingBook = getFirst<BookWrapper>(book.id, realm.where(BookWrapper::class.java), "id")
            if (existingBook != null) {
                existingBook.copyServerObject(book)
                book = existingBook
            }
            book.ownershipState = readingStatus.status
            // Progress fields only move forward: each keeps the larger of the stored and incoming
            // value. For example, a stored readPortion of 0.6 and an incoming 0.4 leave 0.6, so
            // older server data cannot undo local reading.
            if (readingStatus.book!!.getLastReadingTime() > book.getLastReadingTime()) {
                book.setLastReadingTime(readingStatus.book!!.getLastReadingTime())
            }
            if (readingStatus.lastActivityTime > book.getLastActivityTime()) {
                book.setLastActivityTime(readingStatus.lastActivityTime)
            }
            if (readingStatus.book!!.getReadPortion() > book.getReadPortion()) {
                book.setReadPortion(readingStatus.book!!.getReadPortion())
            }

            // Finish date and time, read flag and creation time are overwritten unconditionally,
            // even when the incoming value is older.
            book.doneDate = readingStatus.finishDate
            book.setDoneTime(readingStatus.finishTime)

            book.isRead = readingStatus.isRead
            book.creationTime = readingStatus.creationTime

            // When matchWithFilter(2) holds, the reader files are removed before the record is
            // saved.
            if (book.matchWithFilter(2)) {
                book.deleteReaderFiles(fileManager)
            }
            book.prepareForSaveToDB(realm)
            realm.insertOrUpdate(book)

            // A null shelf list becomes empty, so the book ends up with no categories rather than
            // keeping its old ones.
            if (readingStatus.shelves == null) {
                readingStatus.shelves = intArrayOf()
            }
            // collecting shelves
            val shelves: IntArray = readingStatus.shelves

            // The record is fetched again after insertOrUpdate, because `book` may be the
            // unmanaged incoming object. Its categories are cleared and rebuilt from the shelf
            // ids, and ids with no stored category are skipped.
            val bookWrapperToShelf =
                getFirst<BookWrapper>(readingStatus.book!!.id, realm.where(BookWrapper::class.java), "id")
            if (bookWrapperToShelf != null) {
                bookWrapperToShelf.removeAllUserCategory()
                for (shelvesId in shelves) {
                    val existingShelf = getFirst<LibraryUserCategory>(
                        shelvesId,
                        realm.where(LibraryUserCategory::class.java),
                        "id"
                    )
                    if (existingShelf != null) {
                        bookWrapperToShelf.addLibraryUserCategory(existingShelf)
                    }
                }
            }
        }
    }

    override suspend fun clearSearchHistory() {
        // delete all
        mutex.withLock {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                searchHistoryQuery(realm).findAll().deleteAllFromRealm()
                realm.commitTransaction()
            } catch (e: Exception) {
                handleTransactionError(realm, e)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * A null diff does nothing. Additions are applied before removals, and removal ids with no
     * Wishlist row are ignored.
     */
    override suspend fun updateWishlist(realm: Realm, diff: ListDiff?) {
        if (diff == null) return
        // add new
        if (diff.toAdd != null) {
            for (bookId in diff.toAdd) {
                val wishlist = Wishlist()
                wishlist.bookId = bookId
                realm.insertOrUpdate(wishlist)
            }
        }
        //remove old
        if (diff.toRemove != null) {
            for (bookId in diff.toRemove) {
                val wishlist = getFirst<Wishlist>(bookId, realm.where(Wishlist::class.java), "bookId")
                wishlist?.deleteFromRealm()
            }
        }
    }

    /**
     * Upserted categories are rebuilt from id and title only, so any other stored field takes the
     * new object's defaults.
     */
    override fun updateLibraryCategories(realm: Realm, changes: SyncChanges?) {
        if (changes == null) return
        if (changes.toModify != null) {
            for (e in changes.toModify) {
                val libraryUserCategory = LibraryUserCategory()
                libraryUserCategory.id = e.id
                libraryUserCategory.title = e.title
                realm.insertOrUpdate(libraryUserCategory)
            }
        }

        if (changes.toRemove != null) {
            for (i in changes.toRemove) {
                val libraryUserCategory =
                    getFirst<LibraryUserCategory>(i, realm.where(LibraryUserCategory::class.java), "id")
                if (libraryUserCategory != null) {
                    libraryUserCategory.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Finds the smallest history id and deletes that row, which is the oldest entry because ids
     * grow with each search.
     */
    fun removeOldestSearchHistory(realm: Realm) {
        // falls back to id 1 when there is no history
        val searchHistory =
            getFirst<SearchBookHistory>(
                searchHistoryQuery(realm).min("id")?.toInt() ?: 1,
                realm.where(SearchBookHistory::class.java), "id"
            )
        searchHistory?.deleteFromRealm()
    }

    override suspend fun addToSearchHistory(book: BookWrapper) = mutex.withLock<Unit> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()

            // The new id is computed before any delete, so it stays above every existing id and
            // the entry sorts first.
            val id = increment(searchHistoryQuery(realm).max("id"))

            val existingSearch =
                searchHistoryQuery(realm).equalTo(
                    "bookId",
                    book.id
                ).findFirst()
            val existingBook = realm.where(BookWrapper::class.java).equalTo(
                "id",
                book.id
            ).findFirst()

            if (existingSearch == null) {
                // The history holds at most five entries: adding a sixth distinct book first drops
                // the oldest. A repeated book doesn't count toward this check.
                if (searchHistoryQuery(realm).count().toInt() == 5) {
                    removeOldestSearchHistory(realm)
                }

                val searchHistory = SearchBookHistory()

                if (existingBook == null) {
                    searchHistory.setId(id)
                    searchHistory.bookId = book.id
                    searchHistory.book = book
                } else {
                    searchHistory.setId(id)
                    searchHistory.bookId = existingBook.id
                    searchHistory.book = existingBook
                }
                realm.insertOrUpdate(searchHistory)
            } else {
                // A repeated search is copied out, deleted and reinserted under the new id, which
                // moves it to the top without duplicating it. The stored book is linked when
                // present, otherwise the passed one.
                val managedElement = realm.copyFromRealm(existingSearch!!)

                existingSearch!!.deleteFromRealm()

                if (existingBook == null) {
                    managedElement.setId(id)
                    managedElement.bookId = book.id
                    managedElement.book = book
                } else {
                    managedElement.setId(id)
                    managedElement.bookId = existingBook.id
                    managedElement.book = existingBook
                }
                realm.insertOrUpdate(managedElement)
            }

            realm.commitTransaction()
        } catch (e: Exception) {
            handleTransactionError(realm, e)
        } finally {
            realm.close()
        }
    }

    /**
     * Returns unmanaged copies, newest first, so they remain usable after the realm closes.
     * Entries whose book is null are dropped, and on failure the list may be empty.
     */
    override suspend fun getSearchHistory() = mutex.withLock<List<SearchBookHistory>> {
        val searchHistoryList = ArrayList<SearchBookHistory>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            val execute = searchHistoryQuery(realm).sort("id", Sort.DESCENDING).findAll()

            realm.copyFromRealm(execute).filter {
                it.book != null
            }.let {
                searchHistoryList.addAll(it)
            }

            realm.commitTransaction()
        } catch (e: Exception) {
            handleTransactionError(realm, e)
        } finally {
            realm.close()
        }
        searchHistoryList
    }
}
