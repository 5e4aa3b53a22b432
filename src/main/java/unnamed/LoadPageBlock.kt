package unnamed

import io.realm.Case
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * The work of LibraryPagingSource.load (on the IO dispatcher): the page of request from the
 * source's offset on. A category page goes through getBooks; a search page takes the owned books
 * whose title holds the query (none for a blank query).
 */
class LoadPageBlock(private val request: BooksRequest, private val source: LibraryPagingSource) : suspend (CoroutineScope) -> BooksResponse {
    override suspend fun invoke(scope: CoroutineScope): BooksResponse {
        val books = when (request) {
            is CollectionBooksRequest -> source.getBooks(
                LibraryBooksQuery(request.sort, request.userCategoryId, request.onlyDownloaded, request.filter),
                source.offset, request.limit,
            )
            is SearchBooksRequest -> search(request.query, source.offset, request.limit)
            else -> emptyList()
        }
        return BooksResponse(books)
    }

    private fun search(query: String, offset: Int, limit: Int): List<BookWrapper> {
        if (query.isBlank()) return emptyList()
        val local = source.repository.libraryLocalDataSource as DefaultLibraryLocalDataSource
        synchronized(local) {
            val realm = (local.realmDB as DefaultRealmDB).getRealm()
            try {
                val books = realm.where(BookWrapper::class.java).notEqualTo("ownershipState", 0 as Int).equalTo("isVisible", true)
                    .contains("title", query.trim(), Case.INSENSITIVE).findAll()
                if (offset >= books.size) return emptyList()
                return realm.copyFromRealm(books.subList(offset, minOf(books.size, offset + limit)))
            } finally {
                realm.close()
            }
        }
    }
}
