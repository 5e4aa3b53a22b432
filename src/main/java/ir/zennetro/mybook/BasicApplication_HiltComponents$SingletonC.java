/*
 * Declares the root Dagger component for the application; its @Singleton bindings are created once
 * and live as long as the application process. It gathers the application-wide modules and hands
 * out child components through its builder modules. Those children are the activity-retained
 * component, which leads on to the activity and ViewModel components, and the service component.
 * The application class and the other types whose injector interfaces it implements get their
 * fields injected straight from this component, without any child component.
 */
package ir.zennetro.mybook;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.zennetro.mybook.di.module.CoreModule;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver_GeneratedInjector;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver_GeneratedInjector;
import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule;
import ir.zennetro.mybook.security.SecurityModule;
import ir.zennetro.mybook.widget.TextWidgetProvider_GeneratedInjector;
import ir.privazo.apiprovider.di.ApiConfigModule;
import ir.privazo.apiprovider.di.ApiModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiServiceModule;
import ir.privazo.core.session.ConnectivityMonitor_GeneratedInjector;
import ir.privazo.dbprovider.di.RealmConfig;
import ir.privazo.dbprovider.di.RealmModule;
import ir.privazo.downloader.service.NotificationBroadcastReceiver_GeneratedInjector;
import ir.privazo.generics.di.AppModule;
import ir.privazo.player.receiver.MediaButtonsReceiver_GeneratedInjector;
import ir.privazo.player.service.di.AudioPlayerServiceModule;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule;
import ir.privazo.repository.di.DataAccessObjectModule;
import ir.privazo.repository.di.DataSourceModule;
import ir.privazo.repository.di.DefaultRepositoryModule;
import ir.privazo.repository.di.RepositoryModule;
import ir.privazo.worker.myworkers.HighlightPullWorker_HiltModule;
import ir.privazo.worker.myworkers.KeepUpdateWorker_HiltModule;
import ir.privazo.worker.myworkers.LogoutCleanupWorker_HiltModule;
import ir.privazo.worker.myworkers.PdfHighlightPullWorker_HiltModule;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker_HiltModule;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager_HiltModule;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker_HiltModule;

import javax.inject.Singleton;

/**
 * Each module here contributes bindings visible to every descendant component, so anything bound
 * here can be injected into activities, services, ViewModels and workers; bindings made in a child
 * are never visible here. The worker modules pair with the WorkerFactory wrapper module, which
 * lets the worker classes receive their dependencies when WorkManager creates them.
 * ApplicationContextModule supplies the application Context. The two builder modules let Hilt's
 * managers build service and activity-retained components from this root. The context-fix module,
 * together with the entry point the class implements, lets Hilt read that flag. A type bound twice
 * across these modules fails the Dagger build.
 */
@Component(
    modules = {
        AddOfflineReminderWorker_HiltModule.class,
        ApiConfigModule.class,
        ApiModule.class,
        ApiRetrofitModule.class,
        ApiServiceModule.class,
        AppModule.class,
        ApplicationContextModule.class,
        AudioPlayerServiceModule.class,
        DeskBookConfirmDialogModule.class,
        DeskRateBookDialogModule.class,
        HighlightPullWorker_HiltModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HiltWrapper_WorkerFactoryModule.class,
        KeepUpdateWorker_HiltModule.class,
        LogoutCleanupWorker_HiltModule.class,
        PdfHighlightPullWorker_HiltModule.class,
        PlayerControlFragmentModule.class,
        PlayerIndexFragmentModule.class,
        RealmConfig.class,
        RealmModule.class,
        RefreshBookLinksWorker_HiltModule.class,
        ReminderAlarmServiceModule.class,
        ReminderBottomSheetFragmentModule.class,
        RepositoryModule.class,
        SecurityModule.class,
        SyncLibraryWorkManager_HiltModule.class,
        DataAccessObjectModule.class,
        DataSourceModule.class,
        DefaultRepositoryModule.class,
        BasicApplication_HiltComponents$ServiceCBuilderModule.class,
        BasicApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
        CoreModule.class
    }
)
@Singleton
public abstract class BasicApplication_HiltComponents$SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, BasicApplication_GeneratedInjector, ReminderAlarmFireReceiver_GeneratedInjector, ReminderNotificationEventReceiver_GeneratedInjector, TextWidgetProvider_GeneratedInjector, ConnectivityMonitor_GeneratedInjector, NotificationBroadcastReceiver_GeneratedInjector, MediaButtonsReceiver_GeneratedInjector {
}
