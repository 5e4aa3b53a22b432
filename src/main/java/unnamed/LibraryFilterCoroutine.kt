package unnamed

import ir.privazo.library.filter.LibraryFilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun LibraryFilterCoroutine(
    coroutineScope: CoroutineScope,
    libraryFilterViewModel: LibraryFilterViewModel
) {
    val selectionDeferred = coroutineScope.async(
        libraryFilterViewModel.dispatchersProvider.io,
        block = LibraryFilterCoroutineExecutor(libraryFilterViewModel, null)
    )
    val pendingDeferred = coroutineScope.async(
        libraryFilterViewModel.dispatchersProvider.io,
        block = LibraryTagsLoaderTwoSuspend(libraryFilterViewModel, null)
    )
    // Both loads run concurrently on the IO dispatcher. If either fails, awaitAll throws and
    // neither state is published.
    val results = awaitAll(selectionDeferred, pendingDeferred)
    // Results follow the argument order: selection first, then pending.
    libraryFilterViewModel.selectionState.publish(results[0])
    libraryFilterViewModel.pendingState.publish(results[1])
}
