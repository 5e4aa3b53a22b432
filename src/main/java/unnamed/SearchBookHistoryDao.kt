package unnamed

import io.realm.Realm
import io.realm.RealmQuery
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.SearchBookHistory
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * The books opened from the search (SearchBookHistory rows, at most five, each linking its
 * BookWrapper). The suspend calls hold [mutex]; the blocking forms are for Java callers that
 * already run off the main thread.
 */
abstract class SearchBookHistoryDao : BookHistoryDao {
    protected val mutex = Mutex()

    abstract suspend fun saveBookHistory(bookWrapper: BookWrapper)

    abstract suspend fun clearAll()

    /** An ArrayList<SearchBookHistory>, newest first, entries without a book dropped. */
    abstract suspend fun getBookHistory(): Serializable

    fun saveBlocking(bookWrapper: BookWrapper) = runBlocking { saveBookHistory(bookWrapper) }

    fun clearBlocking() = runBlocking { clearAll() }

    @Suppress("UNCHECKED_CAST")
    fun historyBlocking(): List<SearchBookHistory> = runBlocking { getBookHistory() as List<SearchBookHistory> }

    companion object {
        @JvmStatic
        fun query(realm: Realm): RealmQuery<SearchBookHistory> = realm.where(SearchBookHistory::class.java)
    }
}
