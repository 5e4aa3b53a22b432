package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.privazo.library.filter.LibraryFilterFragment
import kotlinx.coroutines.CoroutineScope

// Collects the filter state while the fragment's view is at least STARTED.
class LibraryFilterCollector2(
    private val fragment: LibraryFilterFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, restarting collection
        // on each STARTED and cancelling it on STOPPED.
        lifecycleOwner.repeatOnLifecycle(state, LibraryFilterStateCollector(fragment))
    }
}
