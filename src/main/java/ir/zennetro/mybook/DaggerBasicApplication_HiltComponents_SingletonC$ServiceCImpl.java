/*
 * Performs field injection for five app services: audio player, push listener, registration
 * intent, reminder alarm and text widget. Each public inject method of the service component
 * forwards to a private helper. That helper fetches every dependency from the singleton component
 * held in singletonCImpl and passes it to that service's MembersInjector setter. A dependency
 * comes one of three ways: a provider accessor followed by get() and a cast, a direct getter such
 * as getDbRepository, or a module factory. Nothing is cached here, so every inject call asks the
 * singleton component again.
 */
package ir.zennetro.mybook;

import android.app.Service;

import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService_MembersInjector;
import ir.zennetro.mybook.widget.TextWidgetService;
import ir.zennetro.mybook.widget.TextWidgetService_MembersInjector;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.gcm.MyGcmListenerService;
import ir.privazo.generics.gcm.MyGcmListenerService_MembersInjector;
import ir.privazo.generics.gcm.RegistrationIntentService;
import ir.privazo.generics.gcm.RegistrationIntentService_MembersInjector;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.service.AudioPlayerService_MembersInjector;
import ir.privazo.player.service.di.AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import unnamed.WorkerManager;
import unnamed.BaseBookDownloader;

final class DaggerBasicApplication_HiltComponents_SingletonC$ServiceCImpl extends BasicApplication_HiltComponents$ServiceC {
	private final DaggerBasicApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

	/**
	 * The only source of dependencies for every inject helper; the class keeps no other state
	 * apart from the self-reference above.
	 */
	private final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	/**
	 * Delegates to the private constructor, so this path also leaves singletonCImpl as the single
	 * dependency source.
	 */
	public DaggerBasicApplication_HiltComponents_SingletonC$ServiceCImpl(
			DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			Service service, int i) {
		this(singletonCImpl, service);
	}

	private DaggerBasicApplication_HiltComponents_SingletonC$ServiceCImpl(
			DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			Service service) {
		this.singletonCImpl = singletonCImpl;
	}

	/**
	 * Each public override discards the instance its private helper returns; the helpers change
	 * the service object passed in, so the caller's own reference ends up with the fields set.
	 */
	@Override
	public void injectAudioPlayerService(AudioPlayerService service) {
		injectAudioPlayerService2(service);
	}

	@Override
	public void injectMyGcmListenerService(MyGcmListenerService service) {
		injectMyGcmListenerService2(service);
	}

	@Override
	public void injectRegistrationIntentService(RegistrationIntentService service) {
		injectRegistrationIntentService2(service);
	}

	@Override
	public void injectReminderAlarmService(ReminderAlarmService service) {
		injectReminderAlarmService2(service);
	}

	@Override
	public void injectTextWidgetService(TextWidgetService service) {
		injectTextWidgetService2(service);
	}

	/**
	 * Sets ten members in this order: download handler, common service proxy, app repository, DB
	 * repository, prefs, cover repository, worker manager, cdTimer, notification event handler and
	 * event bus. The casts narrow each provider's get() result to the type the setter expects. A
	 * provider bound to an incompatible type would therefore fail here with ClassCastException,
	 * during injection rather than later inside the service.
	 */
	private AudioPlayerService injectAudioPlayerService2(AudioPlayerService instance) {
		AudioPlayerService_MembersInjector.injectDownloadHandler(instance, (BaseBookDownloader) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
		AudioPlayerService_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
		AudioPlayerService_MembersInjector.injectAppRepository(instance, (PrivazoAppRepository) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
		AudioPlayerService_MembersInjector.injectDbRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getDbRepository(singletonCImpl));
		AudioPlayerService_MembersInjector.injectPrefs(instance, (Prefs) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
		AudioPlayerService_MembersInjector.injectCoverRepository(instance, (BookCoverRepository) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
		AudioPlayerService_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
		// getCDTimer and getDbRepository hand back values directly rather than through a provider,
		// so these lines need no cast.
		AudioPlayerService_MembersInjector.injectCdTimer(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getCDTimer(singletonCImpl));
		// The notification event handler is not read from a provider. It is built by the module
		// factory's static provide method, which receives the AudioPlayerServiceModule instance
		// taken from the singleton component.
		AudioPlayerService_MembersInjector.injectNotificationEventHandler(instance, AudioPlayerServiceModule_ProvideNotificationEventHandlerFactory.provideNotificationEventHandler(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getAudioPlayerServiceModule(singletonCImpl)));
		AudioPlayerService_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * The push listener and, below, the registration service each receive only a worker manager.
	 * They use the same providerWorkerManagerProvider accessor as the audio player service, so
	 * whether all three share one instance depends on that provider's binding.
	 */
	private MyGcmListenerService injectMyGcmListenerService2(MyGcmListenerService instance) {
		MyGcmListenerService_MembersInjector.injectMyWorkerManager(instance, (WorkerManager) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
		return instance;
	}

	private RegistrationIntentService injectRegistrationIntentService2(RegistrationIntentService instance) {
		RegistrationIntentService_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * Sets three members: the alarm notification exhibitor and the DB repository come from direct
	 * getters, and the event bus comes from its provider.
	 */
	private ReminderAlarmService injectReminderAlarmService2(ReminderAlarmService instance) {
		ReminderAlarmService_MembersInjector.injectNotificationExhibitor(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getAlarmNotificationExhibitor(singletonCImpl));
		ReminderAlarmService_MembersInjector.injectDbRepository(instance, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getDbRepository(singletonCImpl));
		ReminderAlarmService_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * The widget service gets the app repository, cover repository and prefs through the same
	 * provider accessors that the audio player helper uses.
	 */
	private TextWidgetService injectTextWidgetService2(TextWidgetService instance) {
		TextWidgetService_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
		TextWidgetService_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
		TextWidgetService_MembersInjector.injectPrefs(instance, (Prefs) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
		return instance;
	}
}
