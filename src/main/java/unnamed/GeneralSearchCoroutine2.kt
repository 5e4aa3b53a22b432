/*
 * Suspends on the data source's inner repository search, passing condition, query and type in that
 * order, and returns its untyped result.
 */
package unnamed

import ir.privazo.repository.datasource.search.GeneralSearchRemoteDataSource

private suspend fun generalSearchCoroutine2(
  repository: GeneralSearchRemoteDataSource,
  condition: String,
  query: String,
  type: String,
): Any? {
  return repository.repository.search(
    condition,
    query,
    type,
  )
}
