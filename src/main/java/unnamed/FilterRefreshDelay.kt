/*
 * Suspends for 250 milliseconds, then passes the stored filter to the view model; cancelling
 * during the wait skips the update.
 */
package unnamed

import ir.privazo.library.filter.LibraryFilterViewModel
import kotlinx.coroutines.delay

internal class FilterRefreshDelay(
    private val viewModel: LibraryFilterViewModel,
    private val filter: LibraryFilter,
) {
    suspend fun refresh() {
        delay(250)
        viewModel.updateFilter(filter)
    }
}
