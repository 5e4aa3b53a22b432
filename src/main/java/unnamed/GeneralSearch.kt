/*
 * Forwards a general search to the data source's repository, passing each argument through and
 * returning whatever the repository returns.
 */
package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

suspend fun GeneralSearchRemoteDataSource.generalSearch(
    input: String?,
    sortField: String?,
    ascending: Boolean,
    mustMatchAll: Boolean,
    inAllSearch: Boolean,
    page: Int?,
    type: String?,
    size: Int?,
    filters: LinkedHashMap<String, Any?>?,
): Any? {
    // A null filters map becomes an empty map, so the repository never receives null filters.
    return repository.search(
        input, sortField, ascending, mustMatchAll,
        inAllSearch,
        page, type,
        size,
        filters ?: mapOf()
    )
}
