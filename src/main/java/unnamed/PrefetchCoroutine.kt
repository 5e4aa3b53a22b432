/*
 * Runs a PrefetchBlock over the interactor's search source on the background dispatcher and
 * returns its result.
 */
package unnamed

import ir.privazo.features.search.main.SearchViewModel

suspend fun SearchViewModel.prefetchSearch(): Any? {
    val searchSource = this.interactor.searchSource
    return CoroutineHelpers.switchContext(PrefetchBlock(searchSource, null), AppDispatchers.background)
}
