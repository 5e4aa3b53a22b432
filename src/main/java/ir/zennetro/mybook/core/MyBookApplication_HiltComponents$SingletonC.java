/*
 * Defines the root component, from which every other component here descends; it lists the
 * ActivityRetainedC and ServiceC builder modules, making those its direct children. Its modules
 * provide the application-wide bindings, and each @Singleton binding is created once and shared by
 * all descendants. The worker modules, together with HiltWrapper_WorkerFactoryModule, give
 * WorkManager a factory that builds those workers. The inject methods fill the application class,
 * the broadcast receivers, the widget provider and ConnectivityMonitor, none of which has a lower
 * component. Several fragment, dialog and service modules are installed here too, so their
 * bindings are application-level.
 */
package ir.zennetro.mybook.core;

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
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver;
import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule;
import ir.zennetro.mybook.widget.TextWidgetProvider;
import ir.privazo.apiprovider.di.ApiConfigModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiServiceModule;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dbprovider.di.RealmConfig;
import ir.privazo.dbprovider.di.RealmModule;
import ir.privazo.downloader.service.NotificationBroadcastReceiver;
import ir.privazo.generics.di.AppModule;
import ir.privazo.player.receiver.MediaButtonsReceiver;
import ir.privazo.player.service.di.AudioPlayerServiceModule;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule;
import ir.privazo.repository.di.RepositoryModule;
import ir.privazo.worker.myworkers.HighlightPullWorker_HiltModule;
import ir.privazo.worker.myworkers.KeepUpdateWorker_HiltModule;
import ir.privazo.worker.myworkers.LogoutCleanupWorker_HiltModule;
import ir.privazo.worker.myworkers.PdfHighlightPullWorker_HiltModule;
import ir.privazo.worker.myworkers.RefreshBookLinksWorker_HiltModule;
import ir.privazo.worker.myworkers.SyncLibraryWorkManager_HiltModule;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker_HiltModule;

import javax.inject.Singleton;

import ir.privazo.core.session.ConnectivityMonitor_GeneratedInjector;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver_GeneratedInjector;
import ir.zennetro.mybook.widget.TextWidgetProvider_GeneratedInjector;

import ir.privazo.downloader.service.NotificationBroadcastReceiver_GeneratedInjector;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver_GeneratedInjector;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderBootCompleteReceiver;
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderBootCompleteReceiver_GeneratedInjector;
import ir.privazo.player.receiver.MediaButtonsReceiver_GeneratedInjector;

/*
 * The data sources, DAOs and repositories that the original bound with @Binds modules are built
 * directly by SingletonCImpl (defaultSearchRepository(), defaultShelfRepository() ...), so only
 * the modules with @Provides methods the graph calls are listed.
 */
@Component(
    modules = {
      ApplicationContextModule.class,
      ApiConfigModule.class,
      ApiServiceModule.class,
      ApiRetrofitModule.class,
      CoreModule.class,
      RealmConfig.class,
      RealmModule.class,
      RepositoryModule.class,
      AppModule.class,
      AddOfflineReminderWorker_HiltModule.class,
      HighlightPullWorker_HiltModule.class,
      KeepUpdateWorker_HiltModule.class,
      LogoutCleanupWorker_HiltModule.class,
      PdfHighlightPullWorker_HiltModule.class,
      RefreshBookLinksWorker_HiltModule.class,
      SyncLibraryWorkManager_HiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      PlayerControlFragmentModule.class,
      ReminderAlarmServiceModule.class,
      PlayerIndexFragmentModule.class,
      AudioPlayerServiceModule.class,
      DeskBookConfirmDialogModule.class,
      DeskRateBookDialogModule.class,
      ReminderBottomSheetFragmentModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      MyBookApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
      MyBookApplication_HiltComponents$ServiceCBuilderModule.class
    }
)
@Singleton
public abstract class MyBookApplication_HiltComponents$SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, MyBookApplication_GeneratedInjector, ReminderAlarmFireReceiver_GeneratedInjector, ReminderBootCompleteReceiver_GeneratedInjector, ReminderNotificationEventReceiver_GeneratedInjector, TextWidgetProvider_GeneratedInjector, ConnectivityMonitor_GeneratedInjector, NotificationBroadcastReceiver_GeneratedInjector, MediaButtonsReceiver_GeneratedInjector {
  // Runs during application startup, so the application's @Inject fields can use only SingletonC
  // bindings; ApplicationContextModule supplies the Context from the application passed to the
  // builder.
  @Override
  public abstract void injectMyBookApplication(MyBookApplication p0);

  // Hilt injects a receiver when it handles a broadcast, so each delivery uses singleton-level
  // bindings only, and an unscoped binding yields a fresh object for that delivery.
  @Override
  public abstract void injectMediaButtonsReceiver(MediaButtonsReceiver p0);

  // TextWidgetProvider is injected like a receiver, so it cannot reach ServiceC objects; anything
  // it shares with TextWidgetService must be bound at @Singleton scope.
  @Override
  public abstract void injectTextWidgetProvider(TextWidgetProvider p0);

  @Override
  public abstract void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver p0);

  // Everything ConnectivityMonitor receives is application-scoped or unscoped; no activity
  // component is involved.
  @Override
  public abstract void injectConnectivityMonitor(ConnectivityMonitor p0);

  @Override
  public abstract void injectReminderNotificationEventReceiver(ReminderNotificationEventReceiver p0);

  // The reminder receivers use only application-level bindings, which matches
  // ReminderAlarmServiceModule also being installed here.
  @Override
  public abstract void injectReminderAlarmFireReceiver(ReminderAlarmFireReceiver p0);

  // ReminderBootCompleteReceiver may run when no activity exists, which is why only SingletonC
  // bindings are available to it.
  @Override
  public abstract void injectReminderBootCompleteReceiver(ReminderBootCompleteReceiver p0);
}
