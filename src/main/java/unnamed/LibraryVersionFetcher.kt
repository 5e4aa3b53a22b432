package unnamed

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffLocalDataSource
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffRemoteDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * One library sync step: asks the server (the repository's libdiff remote source) for the library
 * changes since `version`, applies them to the database (its libdiff local source, DefaultLibDiffDao)
 * and emits OnSuccess with the answer. A failed call or a refused answer emits OnErrorState and
 * applies nothing.
 */
class LibraryVersionFetcher(
    private val version: String?,
    private val libraryRepository: LibraryRepository,
    private val eventFlowBus: EventFlowBus,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val repository = libraryRepository as DefaultLibraryRepository
        val remote = repository.remoteDataSource as DefaultLibDiffRemoteDataSource
        val local = repository.localDataSource as DefaultLibDiffLocalDataSource
        val response = try {
            withContext(remote.provider.io) {
                remote.service.getLibDiff(LibrarySyncRequest(repository.commonServiceProxy.getSession(), version)).blockingFirst()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
            collector.emit(OnErrorState(e.message, -1))
            return
        }
        if (response.status != 0) {
            // An expired session or a blocked account is handled as for every other answer.
            remote.responseHandler.onStatus(response.status, response.errorMessage)
            collector.emit(OnErrorState(response.errorMessage, response.status))
            return
        }
        withContext(local.provider.io) {
            local.dao.applyDiff(response, eventFlowBus)
        }
        collector.emit(OnSuccess(response))
    }
}
