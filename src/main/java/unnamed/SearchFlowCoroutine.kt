/*
 * Starts a search from the fragment: tells the host, cast to MainActivity, that a search began if
 * a host is set, then collects a tracking flow for the ID and query into a result collector.
 */
package unnamed

import ir.zennetro.mybook.core.MainActivity
import ir.privazo.features.search.main.SearchViewModel

suspend fun SearchFragment2.runSearchFlow(searchId: Int, query: String) {
    val host: SearchHost? = this.searchHost
    if (host != null) {
        (host as MainActivity).onSearchStarted()
    }
    val model: SearchViewModel = this.getSearchViewModel()
    val searchBlock = SearchTrackingFlow(model, searchId, query, null)
    SuspendFlow(searchBlock).collect(
        SearchResultCollector(this)
    )
}
