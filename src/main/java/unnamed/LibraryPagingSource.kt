/*
 * Loads pages of library books for one category and picks a source per request: a user category
 * read straight from Realm, the repository's filter query, or a category-specific repository call.
 * load lets one request run at a time through an atomic flag. It runs LoadPageBlock on the IO
 * dispatcher, advances offset by the items received and wraps the outcome as success, skipped or
 * error. Cleanup runs in NonCancellable, so it is not skipped when the load is cancelled.
 */
package unnamed

import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.library.download.ConfirmedDownloadedBooksCache
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
import ir.privazo.repository.utils.DefaultDispatchersProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class LibraryPagingSource(
    val category: LibraryCategory,
    val repository: DefaultLibraryRepository,
    val downloadHandler: BaseBookDownloader,
    val dispatchersProvider: DefaultDispatchersProvider,
    val confirmedDownloadedBooksCache: ConfirmedDownloadedBooksCache,
) {

    /**
     * Set by compareAndSet in load; while it is true, other load calls return PageLoadSkipped at
     * once.
     */
    val isLoading = AtomicBoolean(false)

    // Running count of loaded items; cleared when a request asks for a reset.
    var offset = 0

    var itemSet: Set<*>? = null

    // Book type passed to the repository for categories without a dedicated query.
    val bookType: Int = when (category.ordinal) {
        3 -> 1
        4 -> 2
        // this version's order: the desk (ordinal 7) sends 4, the podcasts (ordinal 10) 2
        7 -> 4
        10 -> 2
        else -> 0
    }

    fun getBooks(query: LibraryBooksQuery, offset: Int, limit: Int): List<BookWrapper> {
        // A positive user category id takes precedence over the category itself, and those books
        // are read from Realm under the data source's lock.
        if (query.libraryUserCategoryId > 0) {
            val libraryUserCategoryId = query.libraryUserCategoryId
            val onlyDownloaded = query.isOnlyDownloaded
            val sort = query.sort
            val source = repository.libraryLocalDataSource as DefaultLibraryLocalDataSource
            // Locking the data source instance makes this Realm access wait for any other code
            // that locks the same object.
            synchronized(source) {
                val realm = (source.realmDB as DefaultRealmDB).getRealm()
                try {
                    var bookQuery = realm.where(BookWrapper::class.java)
                        .equalTo("libraryUserCategories.id", libraryUserCategoryId)
                        .equalTo("isVisible", true)
                    if (onlyDownloaded) {
                        bookQuery = bookQuery.equalTo("presentFileFilter", 1)
                    }
                    val books = DefaultLibraryLocalDataSource.sortBooks(sort, bookQuery)
                    // Pages the sorted results in memory: 25 books with offset 20 and limit 10
                    // give subList(20, min(25, 30)), which is items 20 to 24. An offset of 25 or
                    // more returns an empty list.
                    if (offset < books.size) {
                        // copyFromRealm detaches the objects, so they stay usable after the realm
                        // is closed in finally.
                        return realm.copyFromRealm(
                            books.subList(offset, Math.min(books.size.toDouble(), (limit + offset).toDouble()).toInt()),
                        )
                    }
                    return emptyList()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    return emptyList()
                } finally {
                    realm.close()
                }
            }
        }
        if (category.hasFilter()) {
            return repository.getBooksByFilter(query.filter, offset, limit, query.sort, emptySet<Int>()) as List<BookWrapper>
        }
        @Suppress("UNCHECKED_CAST")
        return when (category) {
            LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE -> repository.getSampleBooks(offset, limit)
            LibraryCategory.LIBRARY_CATEGORY_READ -> repository.getReadBooks(offset, limit)
            LibraryCategory.LIBRARY_CATEGORY_SUBSCRIPTION -> {
                val onlyDownloaded = query.isOnlyDownloaded
                // the repository's filter query for the subscription books
                repository.getBooksByFilter(LibraryFilter(ownership = OwnershipFilter.SUBSCRIPTION, downloadStatus = if (onlyDownloaded) DownloadStatus.DOWNLOADED else DownloadStatus.ALL), offset, limit, query.sort, emptySet<Int>())
            }
            LibraryCategory.LIBRARY_CATEGORY_NOT_READ -> repository.getUnreadBooks(offset, limit, query.sort)
            LibraryCategory.LIBRARY_CATEGORY_DOWNLOADED -> repository.getOwnedBooks(offset, limit, query.sort, true)
            LibraryCategory.LIBRARY_CATEGORY_ARCHIVE -> repository.getHiddenBooks(offset, limit, query.sort)
            else -> {
                val onlyDownloaded = query.isOnlyDownloaded
                // Categories without a dedicated branch go through the generic filtered query with
                // bookType from the ordinal mapping.
                repository.getFilteredBooks(offset, limit, bookType, query.sort, onlyDownloaded)
            }
        } as List<BookWrapper>
    }

    suspend fun load(request: BooksRequest): PageLoadResult {
        // Only one load runs at a time; a request arriving meanwhile is skipped.
        if (!isLoading.compareAndSet(false, true)) {
            return PageLoadSkipped
        }
        // A reset restarts paging from zero before the page is fetched.
        if (request.reset) {
            offset = 0
        }
        return try {
            val page = withContext(Dispatchers.IO, LoadPageBlock(request, this))
            // offset advances only on success, so an error leaves it unchanged.
            offset += page.itemCount
            PageLoadSuccess(page)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            PageLoadError(e)
        } finally {
            // NonCancellable lets the cleanup suspend and finish even when the load itself was
            // cancelled.
            withContext(NonCancellable, LoadCleanupBlock(this))
        }
    }
}
