/*
 * Suspends while it collects the view model's library state flow into a LibraryStateCollector.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryFragment

suspend fun LibraryFragment.collectLibraryFlow() =
    viewModel.libraryState.flow.collect(LibraryStateCollector(this, 1))
