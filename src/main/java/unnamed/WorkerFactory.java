/*
 * Creates WorkManager workers for Hilt's assisted worker factory, picking the worker class by the
 * index fixed at construction. Every branch casts the component's container to DependencyContainer
 * and builds the worker from the supplied context and parameters. It then assigns the worker's
 * dependency fields from container providers or factory methods before returning it. Indices 0 to
 * 3 map to the reminder, highlight, keep-update and book-link workers; any other index yields the
 * library sync worker, whose repository is assembled by hand from new objects.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.myworkers.HighlightPullWorker;
import ir.privazo.worker.myworkers.KeepUpdateWorker;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public final class WorkerFactory implements WorkerAssistedFactory {
    /**
     * Set once, so one factory instance always builds the same worker type.
     */
    public final int index;
    public final AppModuleProvider component;

    public WorkerFactory(AppModuleProvider appModuleProvider, int i) {
        this.index = i;
        this.component = appModuleProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        switch (this.index) {
            case 0: {
                // The cast requires the component's container to be a DependencyContainer; any
                // other type throws ClassCastException.
                DependencyContainer container = (DependencyContainer) this.component.container;
                AddOfflineReminderWorker addOfflineReminderWorker = new AddOfflineReminderWorker(context, workerParameters);
                addOfflineReminderWorker.apiProvider = container.createRepository();
                return addOfflineReminderWorker;
            }
            case 1: {
                DependencyContainer container = (DependencyContainer) this.component.container;
                HighlightPullWorker highlightPullWorker = new HighlightPullWorker(context, workerParameters);
                highlightPullWorker.apiRepository = container.createHomeController();
                highlightPullWorker.bookStore = container.createSyncController();
                // Provider values come back untyped and are cast to the field types; whether get
                // returns a shared or a new instance depends on each provider.
                highlightPullWorker.userProvider = (AppPreferences) container.chProvider.get();
                highlightPullWorker.settings = (Analytics) container.analyticsProvider.get();
                return highlightPullWorker;
            }
            case 2: {
                DependencyContainer container = (DependencyContainer) this.component.container;
                KeepUpdateWorker keepUpdateWorker = new KeepUpdateWorker(context, workerParameters);
                keepUpdateWorker.dataSource = (ActivityNavigator2) container.navigatorProvider.get();
                keepUpdateWorker.appPreferences = (AppPreferences) container.chProvider.get();
                return keepUpdateWorker;
            }
            case 3: {
                DependencyContainer container = (DependencyContainer) this.component.container;
                RefreshBookLinksWorker refreshBookLinksWorker = new RefreshBookLinksWorker(context, workerParameters);
                refreshBookLinksWorker.dataSource = (ActivityNavigator2) container.navigatorProvider.get();
                refreshBookLinksWorker.bookProvider = (ContextHolder) container.contextHolderProvider.get();
                return refreshBookLinksWorker;
            }
            default: {
                DependencyContainer container = (DependencyContainer) this.component.container;
                SyncLibraryWorkManager syncLibraryWorkManager = new SyncLibraryWorkManager(context, workerParameters);
                syncLibraryWorkManager.eventFlowBus = (EventFlowBus) container.eventFlowBusProvider.get();
                Context appContext = container.appContextModule.context;
                // The application context is checked with ProvisionChecks.checkNotNull before the
                // remote source stores it.
                ProvisionChecks.checkNotNull(appContext);
                ResponseHandler responseHandler = (ResponseHandler) container.responseHandlerProvider.get();
                ApiService service = (ApiService) container.serviceProvider.get();
                // The remote and local layers each get their own IndexedMapper built with 0,
                // created fresh on every call rather than taken from the container.
                IndexedMapper remoteMapper = new IndexedMapper(0);
                RemoteLibrarySource remoteSource = new RemoteLibrarySource();
                remoteSource.context = appContext;
                remoteSource.responseHandler = responseHandler;
                remoteSource.service = service;
                remoteSource.mapper = remoteMapper;
                IndexedMapper localMapper = new IndexedMapper(0);
                IndexedOperation firstOperation = new IndexedOperation(3);
                IndexedOperation secondOperation = new IndexedOperation(4);
                IndexedOperation thirdOperation = new IndexedOperation(0);
                // The local layer's operation group holds IndexedOperation instances built with 3,
                // 4 and 0, in that order.
                OperationGroup operations = new OperationGroup(firstOperation, secondOperation, thirdOperation);
                SyncPair localLayer = new SyncPair();
                localLayer.first = localMapper;
                localLayer.second = operations;
                // The resulting shape: libraryRepository.first is the remote source, and
                // libraryRepository.second is localLayer, which pairs the local mapper with the
                // operation group.
                SyncPair libraryRepository = new SyncPair();
                libraryRepository.first = remoteSource;
                libraryRepository.second = localLayer;
                syncLibraryWorkManager.libraryRepository = libraryRepository;
                // The same chProvider that supplies AppPreferences to the other workers feeds
                // commonServiceProxy here.
                syncLibraryWorkManager.commonServiceProxy = (AppPreferences) container.chProvider.get();
                syncLibraryWorkManager.syncRecord = (BookCoverCache) container.bookCoverCacheProvider.get();
                return syncLibraryWorkManager;
            }
        }
    }
}
