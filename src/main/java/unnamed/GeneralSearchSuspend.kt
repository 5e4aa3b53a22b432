/*
 * Packs the search text, its origin, the three display toggles, the optional duration bounds and
 * sort, and an extra parameter map into a GeneralSearchLambda. It then passes that lambda to
 * AppHelper.callSuspendSafely and returns that call's result untyped. An extension on the same
 * data source forwards to searchRepository.search and substitutes an empty map when params is
 * null.
 */
package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource
import java.util.LinkedHashMap

internal suspend fun GeneralSearchSuspend(
    generalSearchRemoteDataSource: GeneralSearchRemoteDataSource,
    text: String,
    from: String,
    isShowOverPowerSearch: Boolean,
    isShowMostSearchedMembers: Boolean,
    isShowMostSeenMembers: Boolean,
    durationMin: Int?,
    sort: String?,
    durationMax: Int?,
    map: LinkedHashMap<String, Any?>
): Any? {
    // Argument order matters: durationMin, sort and durationMax are interleaved here exactly as in
    // the parameter list.
    val lambda = GeneralSearchLambda(
        generalSearchRemoteDataSource,
        text,
        from,
        isShowOverPowerSearch,
        isShowMostSearchedMembers,
        isShowMostSeenMembers,
        durationMin,
        sort,
        durationMax,
        map,
    )
    return AppHelper.callSuspendSafely(lambda)
}

// From the piece GeneralSearchSuspend.2.kt (another form of the same code):
suspend fun GeneralSearchRemoteDataSource.generalSearch(
    query: String?,
    sortBy: String?,
    isAudiobook: Boolean,
    isEbook: Boolean,
    isFree: Boolean,
    offset: Int?,
    limit: Int?,
    params: LinkedHashMap<String, Any>?,
) =
    searchRepository.search(query, sortBy, isAudiobook, isEbook, isFree, offset, limit, params ?: emptyMap())
