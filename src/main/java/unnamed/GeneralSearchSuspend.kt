package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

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
    // Every argument is passed through in the same order, followed by a trailing null.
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
        null
    )
    // The result is whatever callSuspendSafely returns, so callers must handle Any?, including
    // null.
    return TextUtils2.callSuspendSafely(lambda)
}
