/*
 * Binds the fragment's actions flow to a LibraryStateRef through gFlow().bindActions, and runs the
 * binding only while the fragment's view lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.privazo.library.fragment.library.LibraryFragment

class LibraryStateCollector(
    private val fragment: LibraryFragment,
    private val flow: LibraryStateRef
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.gFlow().bindActions(fragment.actionsFlow(), state = flow )
        }
    }
}
