package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

/**
 * The search block of searchRemoteFetch for AppHelper.callSuspendSafely: one page (page, pageSize
 * as text) of the data source's search for value.
 */
class GeneralSearchCoroutine2(
    private val dataSource: GeneralSearchRemoteDataSource,
    private val value: String,
    private val page: String,
    private val pageSize: String,
) : suspend () -> Any {

    override suspend fun invoke(): Any = dataSource.repository.search(value, page, pageSize)
}
