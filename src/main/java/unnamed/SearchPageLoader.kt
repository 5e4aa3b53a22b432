/*
 * Runs one search request through the data source's repository, passing the query, sort order and
 * direction, the audio and free flags, the page bounds and the filters as stored.
 */
package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

class SearchPageLoader(
    private val source: GeneralSearchRemoteDataSource,
    private val query: String,
    private val sortOrder: String,
    private val isAscending: Boolean,
    private val includeAudio: Boolean,
    private val includeFree: Boolean,
    private val minPages: Int?,
    private val maxPages: Int?,
    private val filters: LinkedHashMap<String, Any>?
) {

    suspend fun fetchPage(): Any? {
        // A null filters map is sent as an empty map, so search never receives null filters, while
        // null page bounds pass through unchanged.
        return source.repository.search(
            query,
            sortOrder,
            isAscending,
            includeAudio,
            includeFree,
            minPages,
            maxPages,
            filters ?: emptyMap()
        )
    }
}
