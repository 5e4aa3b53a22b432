package unnamed

import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.library.fragment.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * LibraryViewModel.loadCollection: a book of the list changed (opened, updated); its row takes
 * the book as the library holds it now. A book the list does not show changes nothing.
 */
class LibraryBookUpdateJob(
    private val viewModel: LibraryViewModel,
    private val bookId: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val book = withContext(viewModel.dispatcherProvider.io) { viewModel.repository.getBookById(bookId) } ?: return
        while (true) {
            val current = viewModel.booksState.value as List<*>
            if (current.none { (it as BookWrapper).id == bookId }) return
            val updated = current.map { if ((it as BookWrapper).id == bookId) book else it }
            if (viewModel.booksState.compareAndSet(current, updated)) break
        }
        viewModel.updateEmptyState()
        // booksState keeps its list while the new one equals it (BookWrapper equals by id), so
        // the cells are told to bind their book again (e.g. the reader's CORRUPTED mark).
        viewModel.eventFlowBus.postEvent(BookEvent(book))
    }
}
