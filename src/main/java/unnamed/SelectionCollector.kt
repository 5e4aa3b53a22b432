/*
 * Collects the fragment's selection flow with a SelectionAction, suspending until the flow ends or
 * is cancelled.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryFragment

class SelectionCollector(private val fragment: LibraryFragment) {
    suspend fun run() {
        fragment.selectionViewModel.selectionFlow.collect(
            SelectionAction(fragment, 0),
        )
    }
}
