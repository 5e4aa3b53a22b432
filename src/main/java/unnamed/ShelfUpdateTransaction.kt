package unnamed

import io.realm.Realm
import ir.privazo.repository.model.db.DbRepository

/**
 * The transaction of hiding books from the library (isVisible false) or restoring them to it
 * (true): each stored book of ids gets the flag, and its id is noted in updatedIds for the success
 * callback. Ids with no stored book are skipped.
 */
class ShelfUpdateTransaction(
    private val isVisible: Boolean,
    private val db: DbRepository,
    private val ids: List<Int>,
    private val updatedIds: MutableList<Int>,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (id in ids) {
            val book = DbRepository.findBookWrapper(realm, id) ?: continue
            book.setVisible(isVisible)
            updatedIds.add(id)
        }
    }
}
