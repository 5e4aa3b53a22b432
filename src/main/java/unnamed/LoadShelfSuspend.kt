package unnamed

import ir.privazo.repository.datasource.shelf.DefaultShelfRemoteDataSource

/**
 * Loads book shelves for [request] through the data source's service.
 */
class LoadShelfSuspend(private val dataSource: DefaultShelfRemoteDataSource, private val request: LibraryGetBookShelvesForBulkRequest) {
    /**
     * Each call sends a new service request with the same request object; nothing is cached here.
     */
    suspend operator fun invoke() = dataSource.service.getBookShelves(request)
}
