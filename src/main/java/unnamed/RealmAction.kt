package unnamed

import io.realm.Realm
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.model.db.DbRepository

/**
 * A Realm step of the library's bulk actions, kind choosing which. 29 is the transaction that gives
 * each book its shelves after a shelf edit (books or shelves no longer stored are skipped); 3 and 8
 * are the error callbacks of the hide/restore and shelf-removal transactions: they close the realm
 * and report the failure.
 */
class RealmAction private constructor(
    val kind: Int,
    private val realm: Realm?,
    private val callback: ActionResultCallback?,
    private val shelvesByBook: Map<Int, List<*>>?,
    private val localDataSource: DefaultLibraryLocalDataSource?,
) : Realm.Transaction, Realm.Transaction.OnError {
    constructor(kind: Int, realm: Realm, callback: ActionResultCallback) : this(kind, realm, callback, null, null)

    constructor(kind: Int, shelvesByBook: Map<Int, List<*>>, localDataSource: DefaultLibraryLocalDataSource) :
        this(kind, null, null, shelvesByBook, localDataSource)

    override fun execute(realm: Realm) {
        for ((bookId, shelves) in shelvesByBook ?: return) {
            val book = DefaultLibraryLocalDataSource.findBookById(realm, bookId) ?: continue
            val categories = book.libraryUserCategories
            categories.clear()
            for (shelf in shelves) {
                DbRepository.findLibraryUserCategory(realm, (shelf as LibraryUserCategory).id)?.let { categories.add(it) }
            }
        }
    }

    override fun onError(error: Throwable) {
        AppUtils.logException(error)
        realm?.close()
        callback?.onResult(false)
    }
}
