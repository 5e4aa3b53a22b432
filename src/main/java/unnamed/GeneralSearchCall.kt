/*
 * Holds one search request's arguments and, when run, forwards them unchanged to the data source's
 * search repository, returning whatever that search returns.
 */
package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

class GeneralSearchCall(
    private val dataSource: GeneralSearchRemoteDataSource,
    private val query: String,
    private val type: String,
    private val hasFilter: Boolean,
    private val q: Boolean,
    private val tr: Boolean,
    private val page: Int?,
    private val sort: String,
    private val size: Int?,
    private val filters: Map<String, Any>?,
) {
    /**
     * A null filters map is sent as an empty map, so the repository never receives null filters.
     */
    suspend fun run() =
        dataSource.searchRepository.search(
            query = query,
            type = type,
            hasFilter = hasFilter,
            q = q,
            tr = tr,
            page = page,
            sort = sort,
            size = size,
            filters = filters ?: emptyMap(),
        )
}
