/*
 * Passes each value of the fragment view model's filterFlow to a LibraryFilterObserver, suspending
 * while collection runs.
 */
package unnamed

import ir.privazo.library.filter.LibraryFilterFragment

class LibraryFilterCollector(private val fragment: LibraryFilterFragment) {
    suspend fun collectFilter() {
        fragment.viewModel.filterFlow.collect(LibraryFilterObserver(fragment, 0))
    }
}
