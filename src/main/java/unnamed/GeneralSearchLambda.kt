package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

/**
 * The search block of GeneralSearchSuspend for AppHelper.callSuspendSafely: the data source's
 * search with the arguments in their order (an empty map for no filters).
 */
class GeneralSearchLambda(
    private val dataSource: GeneralSearchRemoteDataSource,
    private val text: String,
    private val from: String,
    private val isShowOverPowerSearch: Boolean,
    private val isShowMostSearchedMembers: Boolean,
    private val isShowMostSeenMembers: Boolean,
    private val durationMin: Int?,
    private val sort: String?,
    private val durationMax: Int?,
    private val map: LinkedHashMap<String, Any?>?,
) : suspend () -> Any {

    override suspend fun invoke(): Any = dataSource.repository.search(
        text, from, isShowOverPowerSearch, isShowMostSearchedMembers, isShowMostSeenMembers,
        durationMin, sort, durationMax, map ?: emptyMap()
    )
}
