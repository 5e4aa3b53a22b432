package unnamed

import io.realm.Realm
import io.realm.RealmQuery
import ir.privazo.dataprovider.data.SearchInputHistory
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * The search box's input history (SearchInputHistory rows, at most five). The suspend calls hold
 * [mutex]; the blocking forms are for Java callers that already run off the main thread.
 */
abstract class SearchInputHistoryDao : InputHistoryDao {
    protected val mutex = Mutex()

    abstract suspend fun saveInputHistory(searchInputHistory: SearchInputHistory)

    abstract suspend fun clearAll()

    /** An ArrayList<SearchInputHistory>, newest first. */
    abstract suspend fun getInputHistory(): Serializable

    fun saveBlocking(searchInputHistory: SearchInputHistory) = runBlocking { saveInputHistory(searchInputHistory) }

    fun clearBlocking() = runBlocking { clearAll() }

    @Suppress("UNCHECKED_CAST")
    fun historyBlocking(): List<SearchInputHistory> = runBlocking { getInputHistory() as List<SearchInputHistory> }

    companion object {
        @JvmStatic
        fun query(realm: Realm): RealmQuery<SearchInputHistory> = realm.where(SearchInputHistory::class.java)
    }
}
