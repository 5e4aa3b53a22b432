package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A shelf changed: the shelf's list loads again, as many books as it shows (LibraryRefreshCoroutine). */
class LoadMoreBooksJob(
    private val viewModel: LibraryViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LibraryRefreshCoroutine(viewModel)
}
