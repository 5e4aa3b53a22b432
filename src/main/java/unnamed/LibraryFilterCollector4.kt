/*
 * Feeds every filter state emission into a LibraryFilterStateCollector that wraps the library view
 * model.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryFragment

internal suspend fun LibraryFragment.collectFilterChanges() {
    val filterState = filterViewModel.filterState
    val model = viewModel
    filterState.collect(LibraryFilterStateCollector(model, 0))
}
