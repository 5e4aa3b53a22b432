/*
 * Runs a SearchTabStateCollector for the fragment each time its view lifecycle reaches STARTED,
 * and cancels that collection when the lifecycle drops below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment

class SearchTabLifecycleCollector(private val fragment: SearchTabFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SearchTabStateCollector(fragment).collect()
        }
    }

}
