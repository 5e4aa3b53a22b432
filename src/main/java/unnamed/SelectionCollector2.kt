/*
 * Passes each pendingAction value of the fragment's selection view model to a
 * LibraryStateCollector2 created with the fragment and 3.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryFragment

class SelectionCollector2(private val fragment: LibraryFragment) {
    suspend fun collectSelection() {
        fragment.selectionViewModel.pendingAction.collect(LibraryStateCollector2(fragment, 3))
    }
}
