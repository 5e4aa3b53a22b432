/*
 * Fills the dependency fields of an AudioPlayerService from ten Dagger providers. The constructor,
 * or the static create factory, stores the providers. injectMembers then takes one object from
 * each provider in a fixed order, from the download handler to the event bus. It hands each object
 * to a static setter that writes the matching field directly, and those setters can also be called
 * on their own to set a single field.
 */
package ir.privazo.player.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.player.timer.CDTimer;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;
import unnamed.NotificationEventHandler;
import unnamed.WorkerManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioPlayerService_MembersInjector implements MembersInjector<AudioPlayerService> {
  // The provider is kept as given and only asked for a value inside injectMembers, so nothing is
  // built until a service is injected.
  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<PrivazoAppRepository> appRepositoryProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<BookCoverRepository> coverRepositoryProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  private final Provider<CDTimer> cdTimerProvider;

  private final Provider<NotificationEventHandler> notificationEventHandlerProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  // Stores the ten providers without calling them and without null checks; a null provider only
  // fails later, when injectMembers calls get on it.
  public AudioPlayerService_MembersInjector(
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<PrivazoAppRepository> appRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<BookCoverRepository> coverRepositoryProvider,
      Provider<WorkerManager> workerManagerProvider, Provider<CDTimer> cdTimerProvider,
      Provider<NotificationEventHandler> notificationEventHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.coverRepositoryProvider = coverRepositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.cdTimerProvider = cdTimerProvider;
    this.notificationEventHandlerProvider = notificationEventHandlerProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  // A static factory that passes its ten providers unchanged, in the same order, to the
  // constructor and returns the injector typed as MembersInjector.
  public static MembersInjector<AudioPlayerService> create(
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<PrivazoAppRepository> appRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<BookCoverRepository> coverRepositoryProvider,
      Provider<WorkerManager> workerManagerProvider, Provider<CDTimer> cdTimerProvider,
      Provider<NotificationEventHandler> notificationEventHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new AudioPlayerService_MembersInjector(downloadHandlerProvider, commonServiceProxyProvider, appRepositoryProvider, dbRepositoryProvider, prefsProvider, coverRepositoryProvider, workerManagerProvider, cdTimerProvider, notificationEventHandlerProvider, eventFlowBusProvider);
  }

  // Every provider is asked again on each call, so whether separately injected services share an
  // object depends on how each binding is scoped, not on this class. The fields are set one after
  // another: if a provider's get throws, the fields earlier in this list are already assigned and
  // the later ones stay unset.
  @Override
  public void injectMembers(AudioPlayerService instance) {
    injectDownloadHandler(instance, downloadHandlerProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectDbRepository(instance, dbRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCoverRepository(instance, coverRepositoryProvider.get());
    injectWorkerManager(instance, workerManagerProvider.get());
    injectCdTimer(instance, cdTimerProvider.get());
    injectNotificationEventHandler(instance, notificationEventHandlerProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes. Because the setter
  // assigns that field directly from another class, the field must not be private.
  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.downloadHandler")
  public static void injectDownloadHandler(AudioPlayerService instance,
      BaseBookDownloader downloadHandler) {
    // A plain assignment with no null check, so a null from the provider is stored as it is and
    // any earlier value is overwritten; the other setters behave the same way.
    instance.downloadHandler = downloadHandler;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.commonServiceProxy")
  public static void injectCommonServiceProxy(AudioPlayerService instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.appRepository")
  public static void injectAppRepository(AudioPlayerService instance,
      PrivazoAppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.dbRepository")
  public static void injectDbRepository(AudioPlayerService instance, DbRepository dbRepository) {
    instance.dbRepository = dbRepository;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.prefs")
  public static void injectPrefs(AudioPlayerService instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.coverRepository")
  public static void injectCoverRepository(AudioPlayerService instance,
      BookCoverRepository coverRepository) {
    instance.coverRepository = coverRepository;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.workerManager")
  public static void injectWorkerManager(AudioPlayerService instance, WorkerManager workerManager) {
    instance.workerManager = workerManager;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.cdTimer")
  public static void injectCdTimer(AudioPlayerService instance, CDTimer cdTimer) {
    instance.cdTimer = cdTimer;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.notificationEventHandler")
  public static void injectNotificationEventHandler(AudioPlayerService instance,
      NotificationEventHandler notificationEventHandler) {
    instance.notificationEventHandler = notificationEventHandler;
  }

  @InjectedFieldSignature("ir.privazo.player.service.AudioPlayerService.eventFlowBus")
  public static void injectEventFlowBus(AudioPlayerService instance, EventFlowBus eventFlowBus) {
    // This is the last field set by injectMembers, so once that method returns normally, all ten
    // fields have been assigned.
    instance.eventFlowBus = eventFlowBus;
  }
}
