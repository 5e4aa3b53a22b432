/*
 * Collects the view model's library state into a LibraryFlowCollector bound to this fragment.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryFragment

suspend fun LibraryFragment.collectLibraryState() {
    viewModel.libraryState.collect(LibraryFlowCollector(this, 2))
}
