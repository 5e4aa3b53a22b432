package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel

class LibraryLoadCoroutine(
    private val `$this`: LibraryViewModel,
    private val `$startTime`: Long,
    private val `$sortOrder`: BooksRequest,
    private val `$isSortChange`: Boolean
) {
    suspend fun run(
        `$this$launch`: LaunchScope
    ) {
        try {
            val lock = `$this`.timeProvider
            // The lock serialises refreshes and is released even if a refresh throws or is
            // cancelled.
            lock.lock(null)
            try {
                ScopeChecks.checkActive(`$this$launch`)
                val result = `$this`.pagerFlow.refresh(`$sortOrder`)
                // Checked again so that a launch cancelled during the refresh never delivers its
                // results.
                ScopeChecks.checkActive(`$this$launch`)
                `$this`.onBooksLoaded(`$startTime`, `$isSortChange`, result)
            } finally {
                lock.unlock(null)
            }
        } finally {
            // Runs after success, failure or cancellation, once the lock has been released.
            `$this`.onLoadFinished(`$startTime`)
        }
    }
}
