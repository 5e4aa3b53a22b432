/*
 * Keeps a search history of books in the default Realm, capped at five entries and returned newest
 * first. Each public method holds the shared mutex, opens its own Realm instance, works inside one
 * transaction and closes the instance in finally. Errors are logged and the transaction is
 * cancelled, so callers never see an exception. Ids rise with each save, so the smallest id marks
 * the oldest entry and sorting by id gives recency. The companion's deleteOldest relies on a
 * transaction already opened by its caller.
 */
package ir.privazo.repository.dao.search

import io.realm.Realm
import io.realm.Sort
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.SearchBookHistory
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.sync.withLock
import unnamed.ErrorLogger
import unnamed.IdUtils
import unnamed.RealmQueryUtils
import unnamed.SearchBookHistoryDao

class DefaultSearchBookHistoryDao @Inject constructor() : SearchBookHistoryDao() {

    override suspend fun saveBookHistory(bookWrapper: BookWrapper) {
        mutex.withLock {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                // The new id comes from the current maximum id through IdUtils.increment, so it
                // ranks above every stored entry, including one about to be moved.
                val id = IdUtils.increment(SearchBookHistoryDao.query(realm).max("id"))
                // A book already in the history is matched by bookId, so saving it again moves it
                // instead of adding a duplicate.
                val searchBookHistory = SearchBookHistoryDao.query(realm).equalTo("bookId", bookWrapper.getId()).findFirst()
                // A stored BookWrapper with the same id is preferred, so the history links to the
                // managed object rather than to the detached argument.
                val book = realm.where(BookWrapper::class.java).equalTo("id", bookWrapper.getId()).findFirst()
                if (searchBookHistory == null) {
                    // At most five entries are kept; the oldest one makes room for the new one
                    if (SearchBookHistoryDao.query(realm).count().toInt() == 5) {
                        deleteOldest(realm)
                    }
                    val searchHistory = SearchBookHistory()
                    // When the book is not stored, the argument itself is linked; insertOrUpdate
                    // then writes that wrapper along with the history entry.
                    if (book == null) {
                        searchHistory.setId(id)
                        searchHistory.setBookId(bookWrapper.getId())
                        searchHistory.setBook(bookWrapper)
                        // The "previous-" prefix is added only once: "abc" becomes "previous-abc",
                        // while "previous-abc" is kept as is.
                        if (bookWrapper.getRefId().startsWith("previous-"))
                            searchHistory.setRefId(bookWrapper.getRefId())
                        else
                            searchHistory.setRefId("previous-" + bookWrapper.getRefId())
                    } else {
                        searchHistory.setId(id)
                        searchHistory.setBookId(book.getId())
                        searchHistory.setBook(book)
                        if (bookWrapper.getRefId().startsWith("previous-"))
                            searchHistory.setRefId(bookWrapper.getRefId())
                        else
                            searchHistory.setRefId("previous-" + bookWrapper.getRefId())
                    }
                    realm.insertOrUpdate(searchHistory)
                } else {
                    // An existing entry is re-inserted with a new id so it moves to the top
                    val searchBookHistory_ = realm.copyFromRealm(searchBookHistory)
                    // Deleting before re-inserting leaves a single entry for the book, now
                    // carrying the higher id.
                    searchBookHistory.deleteFromRealm()
                    if (book == null) {
                        searchBookHistory_.setId(id)
                        searchBookHistory_.setBookId(bookWrapper.getId())
                        searchBookHistory_.setBook(bookWrapper)
                        if (bookWrapper.getRefId().startsWith("previous-"))
                            searchBookHistory_.setRefId(bookWrapper.getRefId())
                        else
                            searchBookHistory_.setRefId("previous-" + bookWrapper.getRefId())
                    } else {
                        searchBookHistory_.setId(id)
                        searchBookHistory_.setBookId(book.getId())
                        searchBookHistory_.setBook(book)
                        if (bookWrapper.getRefId().startsWith("previous-"))
                            searchBookHistory_.setRefId(bookWrapper.getRefId())
                        else
                            searchBookHistory_.setRefId("previous-" + bookWrapper.getRefId())
                    }
                    realm.insertOrUpdate(searchBookHistory_)
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                // Cancelling rolls back any partial work, such as a deleted oldest entry or a
                // removed old entry that was not re-inserted.
                realm.cancelTransaction()
            } finally {
                // The instance is closed in finally so each call releases the Realm it opened,
                // whether or not it failed.
                realm.close()
            }
        }
    }

    override suspend fun clearAll() {
        mutex.withLock {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                // Every history entry is removed, but the linked BookWrapper objects stay in the
                // Realm.
                SearchBookHistoryDao.query(realm).findAll().deleteAllFromRealm()
                realm.commitTransaction()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
        }
    }

    override suspend fun getBookHistory(): Serializable {
        mutex.withLock {
            val history = ArrayList<SearchBookHistory>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                // Sorting by id in descending order puts the most recently saved book first.
                val results = SearchBookHistoryDao.query(realm).sort("id", Sort.DESCENDING).findAll()
                // Entries whose book link is null are dropped, and copyFromRealm detaches the rest
                // so the list stays usable after the Realm is closed.
                history.addAll(realm.copyFromRealm(results).filter {
                    it.getBook() != null
                })
                realm.commitTransaction()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
            // On failure the list comes back empty or partly filled rather than as an exception.
            return history
        }
    }

    companion object {
        /**
         * The caller must already be in a write transaction. When the table is empty, min returns
         * null and id 1 is looked up instead; finding nothing, it deletes nothing.
         */
        fun deleteOldest(realm: Realm) {
            val minId = SearchBookHistoryDao.query(realm).min("id")
            val searchBookHistory = RealmQueryUtils.findFirstEqualTo(
                if (minId != null) minId.toInt() else 1,
                realm.where(SearchBookHistory::class.java),
                "id"
            ) as SearchBookHistory?
            searchBookHistory?.deleteFromRealm()
        }
    }
}
