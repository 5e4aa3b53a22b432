package unnamed

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ir.zennetro.mybook.core.`DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl`
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The library sync of LibrarySyncProvider (PrivazoAppRepository.syncRepository): each sync() runs
 * one step from the stored library version, the same fetch and apply as SyncLibraryWorkManager's
 * (LibraryVersionFetcher over the library repository of the app's graph), and hands
 * the outcome to the callback on the main thread.
 */
class SyncRepository(
    private val application: Application,
    private val commonServiceProxy: CommonServiceProxy,
    private val eventFlowBus: EventFlowBus,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The library repository of the app's singleton graph (read once the graph that built this is up). */
    private val libraryRepository: LibraryRepository by lazy {
        ((application as GeneratedComponentManagerHolder).generatedComponent()
            as `DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl`).defaultLibraryRepository()
    }

    fun sync(callback: SyncCallback) {
        scope.launch {
            SuspendFlow(
                LibraryVersionFetcher(commonServiceProxy.getAccount().lastLibraryVersion, libraryRepository, eventFlowBus, null)
            ).collect(callback)
        }
    }
}
