package unnamed

import kotlinx.coroutines.CoroutineScope

/** The end of LibraryPagingSource.load (also when cancelled): the next load may run. */
class LoadCleanupBlock(private val source: LibraryPagingSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.isLoading.set(false)
    }
}
