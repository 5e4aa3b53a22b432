package unnamed

import android.app.Application
import ir.privazo.apiprovider.ApiProviderImpl
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.dao.highlight.DefaultHighlightDao
import ir.privazo.repository.library.dao.libdiff.DefaultLibDiffDao
import ir.privazo.repository.library.dao.shelf.DefaultLibraryCategoryDao
import ir.privazo.repository.library.dao.wishlist.DefaultWishListDao
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffLocalDataSource
import ir.privazo.repository.library.datasource.libdiff.DefaultLibDiffRemoteDataSource
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
import ir.privazo.repository.model.ResponseHandlerImpl
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.utils.DefaultDispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The library sync of LibrarySyncProvider (PrivazoAppRepository.syncRepository): each sync() runs
 * one step from the stored library version, the same fetch and apply as SyncLibraryWorkManager's
 * (LibraryVersionFetcher over a library repository wired as the app's graph wires it), and hands
 * the outcome to the callback on the main thread.
 */
class SyncRepository(
    private val application: Application,
    private val apiProvider: ApiProvider,
    private val realmDB: RealmDatabase,
    private val commonServiceProxy: CommonServiceProxy,
    private val eventFlowBus: EventFlowBus,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val libraryRepository: LibraryRepository by lazy {
        val api = apiProvider as ApiProviderImpl
        val responseHandler = ResponseHandlerImpl(api, commonServiceProxy, eventFlowBus)
        DefaultLibraryRepository(
            application,
            DefaultLibDiffRemoteDataSource(application, responseHandler, api.libraryService.get(), DefaultDispatchersProvider()),
            DefaultLibDiffLocalDataSource(DefaultDispatchersProvider(), DefaultLibDiffDao(DefaultLibraryCategoryDao(), DefaultWishListDao(), DefaultHighlightDao())),
            DefaultLibraryLocalDataSource(realmDB, eventFlowBus),
            DefaultLibraryRemoteDataSource(api.libraryService.get(), api.libraryCategoryService.get()),
            responseHandler,
            commonServiceProxy
        )
    }

    fun sync(callback: SyncCallback) {
        scope.launch {
            SuspendFlow(
                LibraryVersionFetcher(commonServiceProxy.getAccount().lastLibraryVersion, libraryRepository, eventFlowBus, null)
            ).collect(callback)
        }
    }
}
