/*
 * Keeps a search history in the default Realm: inserts remove duplicates and enforce a cap, and
 * loads return copies sorted from the highest id down. Every public call holds the same Mutex, so
 * inserts, clears and loads on one instance run one after another. Each call opens its own Realm,
 * does its work inside one transaction and closes the Realm in finally.
 */
package ir.privazo.repository.dao.search

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import ir.privazo.dataprovider.data.SearchHistory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ErrorLogger
import unnamed.IdGenerator2
import unnamed.SearchHistoryDao
import javax.inject.Inject

class DefaultSearchHistoryDao @Inject constructor() : SearchHistoryDao {
    /**
     * Shared by all three operations, so it orders only the callers of this one instance.
     */
    private val mutex = Mutex()

    override suspend fun insertSearch(search: SearchHistory): Unit = mutex.withLock {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            // A null or blank value skips this step; otherwise every stored row with the same
            // value is removed, so repeating a search leaves a single row under a new id.
            search.searchValue?.takeIf { !it.isBlank() }?.let {
                createQuery(realm).equalTo("searchValue", it).findAll()
            }?.deleteAllFromRealm()

            // The history holds at most 8 entries; make room by dropping the oldest one
            if (createQuery(realm).count().toInt() == 8) {
                deleteOldest(realm)
            }
            // The id is derived from the largest id left after the deletions above; on an empty
            // table max returns null and IdGenerator2.increment receives that null.
            search.setId(IdGenerator2.increment(createQuery(realm).max("id")))
            realm.insert(search);
            realm.commitTransaction()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            // Any failure, including in the id step, also rolls back the duplicate and cap
            // deletions made earlier in this transaction.
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override suspend fun clearHistory(): Unit = mutex.withLock {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            createQuery(realm).findAll().deleteAllFromRealm()
            realm.commitTransaction()
        } catch (Ex: Exception) {
            ErrorLogger.logError(Ex)
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override suspend fun loadHistory(): ArrayList<SearchHistory> = mutex.withLock {
        val searchArray = ArrayList<SearchHistory>()
        val realm = Realm.getDefaultInstance()
        try {
            val result =
                createQuery(realm).sort("id", Sort.DESCENDING).findAll()
            realm.beginTransaction()
            // copyFromRealm detaches the rows, so the list stays readable after the Realm is
            // closed below.
            searchArray.addAll(realm.copyFromRealm(result))
            realm.commitTransaction()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            realm.cancelTransaction()
        } finally {
            realm.close()
        }

        // After a failure the list is returned empty.
        searchArray
    }

    companion object {
        private fun deleteOldest(realm: Realm) {
            // min is null only on an empty table, in which case the lookup falls back to id 1; if
            // no row has that id, nothing is deleted.
            val id = createQuery(realm).min("id")
            val oldest = realm.where(SearchHistory::class.java)
                .equalTo("id", id?.toInt() ?: 1)
                .findFirst()
            oldest?.deleteFromRealm()
        }

        private fun createQuery(realm: Realm): RealmQuery<SearchHistory> {
            return realm.where(SearchHistory::class.java)
        }
    }
}
