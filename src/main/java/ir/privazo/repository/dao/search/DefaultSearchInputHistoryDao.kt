/*
 * Keeps the typed search inputs in the default Realm, capped at five and returned newest first.
 * Each public method locks the shared mutex by hand and unlocks it in an outer finally, opens its
 * own Realm instance and closes it in an inner finally. Failures are logged and the transaction is
 * cancelled. Rising ids order the entries, and deleteOldest removes the smallest one inside the
 * caller's transaction.
 */
package ir.privazo.repository.dao.search

import io.realm.Realm
import io.realm.Sort
import ir.privazo.dataprovider.data.SearchInputHistory
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import unnamed.ErrorLogger
import unnamed.IdUtils
import unnamed.RealmQueryUtils
import unnamed.SearchInputHistoryDao

class DefaultSearchInputHistoryDao @Inject constructor() : SearchInputHistoryDao() {

    override suspend fun saveInputHistory(searchInputHistory: SearchInputHistory) {
        // The outer try/finally releases the mutex even when opening the Realm throws, so later
        // calls cannot block forever.
        mutex.lock()
        try {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                // At most five entries are kept; the oldest one makes room for the new one
                if (SearchInputHistoryDao.query(realm).count().toInt() == 5) {
                    // Trimming happens before the insert, so with five stored entries the count
                    // drops to four and the new input brings it back to five.
                    deleteOldest(realm)
                }
                // The id is set on the passed object itself, so the caller's instance carries the
                // assigned id after the call.
                searchInputHistory.id = IdUtils.increment(SearchInputHistoryDao.query(realm).max("id"))
                // insert writes a new row, and the freshly derived id keeps it from clashing with
                // an existing entry.
                realm.insert(searchInputHistory)
                realm.commitTransaction()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun clearAll() {
        mutex.lock()
        try {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                SearchInputHistoryDao.query(realm).findAll().deleteAllFromRealm()
                realm.commitTransaction()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
        } finally {
            mutex.unlock()
        }
    }


    override suspend fun getInputHistory(): Serializable {
        mutex.lock()
        try {
            val history = ArrayList<SearchInputHistory>()
            val realm = Realm.getDefaultInstance()
            try {
                // Descending id order returns the latest input first.
                val results = SearchInputHistoryDao.query(realm).sort("id", Sort.DESCENDING).findAll()
                realm.beginTransaction()
                // The copies are detached, so they stay readable after the Realm is closed below.
                history.addAll(realm.copyFromRealm(results))
                realm.commitTransaction()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
            // A failed read returns whatever was collected, often an empty list.
            return history
        } finally {
            mutex.unlock()
        }
    }

    companion object {
        /**
         * The caller must already hold an open write transaction. If there are no entries, the
         * fallback id 1 is looked up, and nothing is deleted when it is not found.
         */
        fun deleteOldest(realm: Realm) {
            val minId = SearchInputHistoryDao.query(realm).min("id")
            val searchHistory = RealmQueryUtils.findFirstEqualTo(
                if (minId != null) minId.toInt() else 1,
                realm.where(SearchInputHistory::class.java),
                "id"
            ) as SearchInputHistory?
            searchHistory?.deleteFromRealm()
        }
    }
}
