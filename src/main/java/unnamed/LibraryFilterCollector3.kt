/*
 * Collects the view model's pager flow into a FilterRenderFunction built with the fragment and 1.
 */
package unnamed

import ir.privazo.library.filter.LibraryFilterDetailFragment

class LibraryFilterCollector3(private val fragment: LibraryFilterDetailFragment) {
    suspend fun collect() {
        fragment.viewModel.pagerFlow.collect(FilterRenderFunction(fragment, 1))
    }
}
