/*
 * Loads library books for a sort order while holding the view model's lock, then hands the result
 * to the view model. Load completion is reported whether or not the load succeeds.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class LibraryLoadCoroutine(
    private val `$this`: LibraryViewModel,
    private val `$startTime`: Long,
    private val `$sortOrder`: BooksRequest,
    private val `$isSortChange`: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(
        `$this$launch`: CoroutineScope
    ) {
        try {
            val lock = `$this`.timeProvider
            lock.lock(null)
            try {
                // Checking cancellation before and after the load keeps a cancelled job from
                // delivering results.
                `$this$launch`.ensureActive()
                val result = `$this`.pagerFlow.load(`$sortOrder`)
                `$this$launch`.ensureActive()
                LibraryViewModel.onBooksLoaded(`$this`, `$startTime`, `$isSortChange`, result)
            } finally {
                lock.unlock(null)
            }
        } finally {
            // Runs after the lock is released, even on failure or cancellation.
            LibraryViewModel.onLoadFinished(`$this`, `$startTime`)
        }
    }
}
