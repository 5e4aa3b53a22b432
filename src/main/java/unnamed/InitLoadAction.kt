package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched when the list's view model is made: the main library's header shows a sync that is running. */
class InitLoadAction(
    private val viewModel: LibraryViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateCompletedFilter(viewModel.librarySyncProvider.syncing)
    }
}
