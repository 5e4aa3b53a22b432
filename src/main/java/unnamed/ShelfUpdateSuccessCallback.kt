package unnamed

import io.realm.Realm
import ir.privazo.repository.model.db.DbRepository

/**
 * The success callback of ShelfUpdateTransaction: the realm is closed, the library listeners hear
 * of each updated book, and the success is reported.
 */
class ShelfUpdateSuccessCallback(
    private val db: DbRepository,
    private val realm: Realm,
    private val updatedIds: List<Int>,
    private val callback: ActionResultCallback,
    val kind: Int,
) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realm.close()
        for (id in updatedIds) {
            db.getBookCopy(id)?.let { db.notifyLibraryChanged(it, 1) }
        }
        callback.onResult(true)
    }
}
