/*
 * Packs the search parameters into a GeneralSearchCoroutine and runs it through
 * AppHelper.callSuspendSafely, returning that call's result.
 */
package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

import java.util.LinkedHashMap

/**
 * query, mSortField, pages, pageCount and payloads may be null and are passed on unchanged.
 */
suspend fun searchSuspendLambda(
    dataSource: GeneralSearchRemoteDataSource,
    query: String?,
    mSortField: String?,
    isFreeBooks: Boolean,
    isRecentlyPublished: Boolean,
    isOrderByPopularity: Boolean,
    pages: Int?,
    pageCount: Int?,
    payloads: LinkedHashMap<String, Any>?
): Any? {

   return AppHelper.callSuspendSafely(GeneralSearchCoroutine(dataSource,query,mSortField,isFreeBooks,isRecentlyPublished,isOrderByPopularity,pages,pageCount,payloads))
}
