/*
 * Runs a search coroutine over the data source, value, page and page size through
 * AppHelper.callSuspendSafely.
 */
package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

suspend fun searchRemoteFetch(
    dataSource: GeneralSearchRemoteDataSource,
    value: String,
    page: String,
    pageSize: String
): Any? =
    AppHelper.callSuspendSafely(
        GeneralSearchCoroutine2(dataSource, value, page, pageSize)
    )
