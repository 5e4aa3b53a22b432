/*
 * Keeps search history in Realm, capped at five entries by evicting the smallest id before an
 * insert. Each operation holds the store lock and opens its own Realm instance, closed in finally,
 * and errors go to handleTransactionError.
 */
package unnamed

import io.realm.Realm
import io.realm.Sort
import ir.privazo.dataprovider.data.SearchInputHistory

class SearchHistoryStore(type: Int) : RealmStore(type) {

    override suspend fun insert(history: SearchInputHistory) {
        store.lock()
        try {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                // Only an exact count of five triggers eviction; for ids 3 to 7, id 3 is deleted
                // and the new entry gets an id derived from 7.
                if (createQuery(realm).count().toInt() == 5) deleteOldest(realm)
                history.id = createQuery(realm).max("id").increment()
                realm.insert(history)
                realm.commitTransaction()
            } catch (exception: Exception) {
                handleTransactionError(realm, exception)
            } finally {
                realm.close()
            }
        } finally {
            store.unlock(null)
        }
    }

    override suspend fun clear() {
        store.lock()
        try {
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                val items = createQuery(realm).findAll()
                items.deleteAllFromRealm()
                realm.commitTransaction()
            } catch (exception: Exception) {
                handleTransactionError(realm, exception)
            } finally {
                realm.close()
            }
        } finally {
            store.unlock(null)
        }

    }

    override suspend fun getAll(): ArrayList<SearchInputHistory> {
        store.lock()
        val items: ArrayList<SearchInputHistory>
        try {
            items = ArrayList<SearchInputHistory>()
            val realm = Realm.getDefaultInstance()
            try {
                // Sorted newest first by id; copyFromRealm detaches the results so they stay
                // readable after close, and on failure the method returns whatever was added,
                // possibly nothing.
                val results = createQuery(realm)
                    .sort("id", Sort.DESCENDING)
                    .findAll()

                realm.beginTransaction()
                items.addAll(realm.copyFromRealm(results))
                realm.commitTransaction()
            } catch (exception: Exception) {
                handleTransactionError(realm,exception)
            } finally {
                realm.close()
            }
        } finally {
            store.unlock(null)
        }
        return items
    }

    fun deleteOldest(realm: Realm) {
        // An empty table gives a null min, so id 1 is tried; findFirst returning null makes the
        // delete a no-op.
        val oldestId = createQuery(realm)
            .min("id")
            ?.toInt() ?: 1
        realm.where(SearchInputHistory::class.java)
            .equalTo("id", oldestId)
            .findFirst()
            ?.deleteFromRealm()
    }
}
