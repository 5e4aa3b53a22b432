package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A book left or joined the list (BookActionEvent with refresh): the list loads again (LibraryRefreshCoroutine). */
class RefreshLibraryJob(
    private val viewModel: LibraryViewModel,
    private val bookId: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LibraryRefreshCoroutine(viewModel)
}
