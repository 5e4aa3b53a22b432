/*
 * Runs one page of a typed query search through the holder's remote data source.
 */
package unnamed

suspend fun fetchSearch(
    holder: AppStateHolder,
    page: Int,
    query: String,
    searchType: String
): Any? {
    val dataSource = holder.first as SearchRemoteDataSource
    return dataSource.search(page, query, searchType)
}
