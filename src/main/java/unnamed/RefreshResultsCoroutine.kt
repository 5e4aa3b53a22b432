/*
 * Works out how many books match the view model's current filter and publishes that count as a
 * success state. invoke reads filterState, runs LibraryCountCoroutine on the io dispatcher, then
 * writes resultsState back on the caller's context.
 */
package unnamed

import ir.privazo.library.filter.FilterCountState
import ir.privazo.library.filter.LibraryFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** LibraryFilterViewModel.refreshResults: counts the books of the current filter and publishes the count. */
class RefreshResultsCoroutine(
    private val viewModel: LibraryFilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null filter state is counted as the empty filter, so a count is still published before
        // any filter is set.
        val filter = viewModel.filterState.value ?: LibraryFilter.EMPTY
        val count = withContext(viewModel.dispatcherProvider.io) { LibraryCountCoroutine(viewModel, filter).run() }
        viewModel.resultsState.value = FilterCountState.Success(count)
    }
}
