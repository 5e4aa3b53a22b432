/*
 * Application base that owns the Hilt component and injects the concrete application from it on
 * the first onCreate, before the parent class starts. Injection reads providers from the generated
 * component and builds the worker factory from a five-entry map of worker class names to
 * providers. It then assigns singleton services to application fields. generatedComponent is the
 * only route to the component, and it delegates to the manager created with the instance.
 */
package unnamed;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.privazo.core.app.PrivazoBaseApplication;

public abstract class HiltApplicationBase extends PrivazoBaseApplication implements GeneratedComponentManager<Object> {
    /**
     * Guards injection so it runs at most once per instance; it is set before any injection step
     * runs.
     */
    public boolean isInjected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new DelegatingAdapter(this, 13));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!isInjected) {
            isInjected = true;
            // Field injection of the application from the singleton component.
            MyBookApplicationInjector injector = (MyBookApplicationInjector) this.generatedComponent();
            MyBookApplication application = (MyBookApplication) this;
            AppComponentImpl component = (AppComponentImpl) injector;
            InstanceProvider addOfflineReminderWorkerProvider = component.addOfflineReminderWorkerProvider;
            InstanceProvider highlightPullWorkerProvider = component.highlightPullWorkerProvider;
            InstanceProvider keepUpdateWorkerProvider = component.keepUpdateWorkerProvider;
            InstanceProvider refreshBookLinksWorkerProvider = component.refreshBookLinksWorkerProvider;
            InstanceProvider syncLibraryWorkManagerProvider = component.syncLibraryWorkManagerProvider;
            ThemeManager.checkEntryNotNull("ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker",
                    addOfflineReminderWorkerProvider);
            ThemeManager.checkEntryNotNull("ir.privazo.worker.myworkers.HighlightPullWorker",
                    highlightPullWorkerProvider);
            ThemeManager.checkEntryNotNull("ir.privazo.worker.myworkers.KeepUpdateWorker",
                    keepUpdateWorkerProvider);
            ThemeManager.checkEntryNotNull("ir.privazo.worker.myworkers.RefreshBookLinksWorker",
                    refreshBookLinksWorkerProvider);
            ThemeManager.checkEntryNotNull("ir.privazo.worker.myworkers.SyncLibraryWorkManager",
                    syncLibraryWorkManagerProvider);
            // The count 5 must match the number of name/provider pairs in the array, which
            // alternates key then value, so adding a worker means adding its pair and raising the
            // count. Keys are fully qualified worker class names, and the factory uses them to
            // pick a provider for a requested worker.
            application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(MapFactory.create(5,
                    new Object[]{"ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker",
                    addOfflineReminderWorkerProvider,
                    "ir.privazo.worker.myworkers.HighlightPullWorker", highlightPullWorkerProvider,
                    "ir.privazo.worker.myworkers.KeepUpdateWorker", keepUpdateWorkerProvider,
                    "ir.privazo.worker.myworkers.RefreshBookLinksWorker", refreshBookLinksWorkerProvider,
                    "ir.privazo.worker.myworkers.SyncLibraryWorkManager", syncLibraryWorkManagerProvider},
                    null));
            // Each get call obtains its instance now, during onCreate, so these fields are filled
            // before super.onCreate runs.
            application.sessionManager = (SessionManager) component.sessionManagerProvider.get();
            application.configManager = (ConfigManager) component.configManagerProvider.get();
            application.downloadTracker = (DownloadTracker) component.downloadTrackerProvider.get();
            application.preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
            ReminderScheduler reminderScheduler = (ReminderScheduler) component.reminderSchedulerProvider.get();
            application.syncScheduler = (SyncScheduler) component.syncSchedulerProvider.get();
            application.readingTimeTracker = (ReadingTimeTracker) component.readingTimeTrackerProvider.get();
            application.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
        }
        // Called after injection, so code in the parent onCreate already sees the injected fields;
        // it runs whether or not injection happened on this call.
        super.onCreate();
    }
}
