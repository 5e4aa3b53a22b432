/*
 * Collects the search view model's state, pausing upstream collection while the fragment's view
 * lifecycle is below STARTED and resuming it afterwards, and hands each value to
 * SearchStateEmitter.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import ir.privazo.features.search.main.SearchFragment

class SearchStateCollector (
    val fragment: SearchFragment
) {

    suspend fun collectState() {
        fragment.viewModel.state.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(SearchStateEmitter)
    }
}
