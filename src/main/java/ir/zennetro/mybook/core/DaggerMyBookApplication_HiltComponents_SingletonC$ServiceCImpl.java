/*
 * Injects the app's services: each public inject method receives a service instance and writes its
 * dependencies into it, taking every value from the singleton component held in singletonCImpl.
 * Five of the six public methods forward to a private helper that does the writes and returns the
 * same instance, while injectPlayService calls the service's setters itself. Nothing is cached in
 * this component, so each injection asks the singleton component again for every value.
 */
package ir.zennetro.mybook.core;

import android.app.Service;

import ir.privazo.player.service.di.AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory;

import ir.privazo.generics.gcm.MyGcmListenerService;
import ir.privazo.generics.gcm.RegistrationIntentService;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.service.AudioPlayerService_MembersInjector;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService_MembersInjector;
import ir.zennetro.mybook.widget.TextWidgetService;
import com.privazo.taaghcheplayer.PlayService;
import unnamed.Repository;

/**
 * Service component: one per service instance and a direct child of the singleton component, so
 * services see singleton bindings only.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCImpl extends MyBookApplication_HiltComponents$ServiceC {
  /**
   * Every dependency handed out in this class comes from this component, either through its
   * providers' get() or through its factory methods such as dbRepository().
   */
  final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  final DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public void injectAudioPlayerService(AudioPlayerService audioPlayerService) {
    injectAudioPlayerService2(audioPlayerService);
  }

  /**
   * Writes ten dependencies through AudioPlayerService_MembersInjector, one call each. Most come
   * from singleton providers' get(), and two come from singleton factory methods (dbRepository(),
   * cDTimer()). The notification event handler is obtained by a static factory call on the
   * singleton component's AudioPlayerServiceModule instance.
   */
  private AudioPlayerService injectAudioPlayerService2(AudioPlayerService instance) {
    AudioPlayerService_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
    AudioPlayerService_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    AudioPlayerService_MembersInjector.injectAppRepository(instance, singletonCImpl.provideRepoProvider.get());
    AudioPlayerService_MembersInjector.injectDbRepository(instance, singletonCImpl.dbRepository());
    AudioPlayerService_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    AudioPlayerService_MembersInjector.injectCoverRepository(instance, singletonCImpl.provideBookCoverRepoProvider.get());
    AudioPlayerService_MembersInjector.injectWorkerManager(instance, singletonCImpl.providerWorkerManagerProvider.get());
    AudioPlayerService_MembersInjector.injectCdTimer(instance, singletonCImpl.cDTimer());
    AudioPlayerService_MembersInjector.injectNotificationEventHandler(instance, AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory.provideNotificationEventHandler(singletonCImpl.audioPlayerServiceModule));
    AudioPlayerService_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    return instance;
  }

  @Override
  public void injectPlayService(PlayService playService) {
    // Each call wraps the database repository in a new Repository, so two PlayService injections
    // receive two separate Repository objects.
    playService.setRepository(new Repository(singletonCImpl.dbRepository()));
    playService.setBookCoverRepository(singletonCImpl.provideBookCoverRepoProvider.get());
    playService.setCommonServiceProxy(singletonCImpl.providerCommonServiceProxyProvider.get());
    playService.setDownloadHandler(singletonCImpl.provideDownloadHandlerProvider.get());
  }

  @Override
  public void injectMyGcmListenerService(MyGcmListenerService myGcmListenerService) {
    injectMyGcmListenerService2(myGcmListenerService);
  }

  private MyGcmListenerService injectMyGcmListenerService2(MyGcmListenerService instance) {
    // A direct field write: tokenManager must stay public, since MyGcmListenerService lives in
    // another package.
    instance.tokenManager = singletonCImpl.providerWorkerManagerProvider.get();
    return instance;
  }

  @Override
  public void injectRegistrationIntentService(RegistrationIntentService registrationIntentService) {
    injectRegistrationIntentService2(registrationIntentService);
  }

  private RegistrationIntentService injectRegistrationIntentService2(RegistrationIntentService instance) {

    return instance;
  }

  @Override
  public void injectReminderAlarmService(ReminderAlarmService reminderAlarmService) {
    injectReminderAlarmService2(reminderAlarmService);
  }

  private ReminderAlarmService injectReminderAlarmService2(ReminderAlarmService instance) {
    // All three values come from the singleton component: the notification exhibitor and the
    // database repository come from factory methods, and the event bus comes from a provider.
    ReminderAlarmService_MembersInjector.injectNotificationExhibitor(instance, singletonCImpl.alarmNotificationExhibitor());
    ReminderAlarmService_MembersInjector.injectDbRepository(instance, singletonCImpl.dbRepository());
    ReminderAlarmService_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    return instance;
  }

  @Override
  public void injectTextWidgetService(TextWidgetService textWidgetService) {
    injectTextWidgetService2(textWidgetService);
  }

  private TextWidgetService injectTextWidgetService2(TextWidgetService instance) {
    // Direct field writes, so these three fields must stay public, because TextWidgetService is in
    // another package. dataSource receives the book-cover repository and widgetData receives the
    // prefs.
    instance.bookRepository = singletonCImpl.provideRepoProvider.get();
    instance.dataSource = singletonCImpl.provideBookCoverRepoProvider.get();
    instance.widgetData = singletonCImpl.providerPrefsProvider.get();
    return instance;
  }
}
