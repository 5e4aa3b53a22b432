package unnamed

import io.realm.Realm
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource

/**
 * A Realm step of the library's bulk actions, kind choosing which. 2 and 5 are the success
 * callbacks of the shelf-removal and shelf-edit transactions: they close the realm and report the
 * success. 6 is the transaction that deletes the stored books of the given ids (sample deletion),
 * noting a copy of each deleted book and its id for the success callback.
 */
class RealmOperation(
    private val first: Any,
    private val second: Any,
    val kind: Int,
    private val third: Any,
) : Realm.Transaction, Realm.Transaction.OnSuccess {
    constructor(realm: Realm, localDataSource: DefaultLibraryLocalDataSource, onComplete: (Boolean) -> Unit, kind: Int) :
        this(realm, localDataSource, kind, onComplete)

    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        // kind 6: first the ids, second the deleted books' copies, third their ids
        val removedBooks = second as MutableList<BookWrapper>
        val removedIds = third as MutableList<Int>
        for (id in first as Set<Int>) {
            val book = DefaultLibraryLocalDataSource.findBookById(realm, id) ?: continue
            removedBooks.add(realm.copyFromRealm(book))
            removedIds.add(id)
            book.deleteRealmData()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess() {
        when (kind) {
            2 -> {
                (second as Realm).close()
                (third as ActionResultCallback).onResult(true)
            }
            else -> {
                (first as Realm).close()
                (third as (Boolean) -> Unit)(true)
            }
        }
    }
}
