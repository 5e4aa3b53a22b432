package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

/**
 * The search block of searchSuspendLambda for AppHelper.callSuspendSafely: the data source's
 * eight-argument search (an empty map for no payloads).
 */
class GeneralSearchCoroutine(
    private val dataSource: GeneralSearchRemoteDataSource,
    private val query: String?,
    private val sortField: String?,
    private val isFreeBooks: Boolean,
    private val isRecentlyPublished: Boolean,
    private val isOrderByPopularity: Boolean,
    private val pages: Int?,
    private val pageCount: Int?,
    private val payloads: LinkedHashMap<String, Any>?,
) : suspend () -> Any {

    override suspend fun invoke(): Any = dataSource.repository.search(
        query, sortField, isFreeBooks, isRecentlyPublished, isOrderByPopularity,
        pages, pageCount, payloads ?: emptyMap()
    )
}
