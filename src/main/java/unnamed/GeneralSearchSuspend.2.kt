package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

import java.util.LinkedHashMap

/**
 * A null params map becomes an empty map; the other arguments pass through unchanged.
 */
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
    searchRepository.generalSearch(query, sortBy, isAudiobook, isEbook, isFree, offset, limit, params ?: emptyMap())
