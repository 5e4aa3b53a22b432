/*
 * Loads the library filter's two states in parallel on the view model's io dispatcher and
 * publishes them only after both finish. Each async runs its own block built from the view model,
 * and awaitAll returns their results in argument order.
 */
package unnamed

import ir.privazo.library.filter.LibraryFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LibraryFilterCoroutine(
    private val libraryFilterViewModel: LibraryFilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    val selectionDeferred = coroutineScope.async(
        libraryFilterViewModel.dispatcherProvider.io,
        block = LibraryFilterCoroutineExecutor(libraryFilterViewModel, null)
    )
    val pendingDeferred = coroutineScope.async(
        libraryFilterViewModel.dispatcherProvider.io,
        block = LibraryTagsLoaderTwoSuspend(libraryFilterViewModel, null)
    )
    val results = awaitAll(selectionDeferred, pendingDeferred)
    // If either load fails, awaitAll throws and neither state is written.
    libraryFilterViewModel.selectionState.value = results[0]
    libraryFilterViewModel.pendingState.value = results[1]
  }
}
