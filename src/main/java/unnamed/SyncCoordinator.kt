package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncCoordinator(
    dataStore: DefaultSyncStore,
    private val remoteSource: SpanTextBuilder,
    private val repository: ObservableRepository
) {

    private val dataStore: SyncStore = dataStore

    /**
     * The refresh starts only after the remote step returns; if the remote step throws, the
     * refresh is skipped.
     */
    suspend fun sync() {
        // Runs the remote step first, then the repository step, both on the IO dispatcher.
        withContext(Dispatchers.IO) { remoteSource.blockCaptor() }
        withContext(Dispatchers.IO) { repository.refresh() }
    }
}
