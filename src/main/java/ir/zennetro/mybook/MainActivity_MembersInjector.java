/*
 * Fills MainActivity's injected fields from sixteen providers. Thirteen values go to fields
 * inherited from the base activity through MservicesActivity_MembersInjector's static setters. The
 * last three are assigned directly to MainActivity's own fields by the static helpers at the
 * bottom. The providers are captured once in the constructor, but get() is called on each of them
 * every time injectMembers runs. Whether an activity receives shared or fresh objects is therefore
 * decided by each provider's binding.
 */
package ir.zennetro.mybook;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesActivity_MembersInjector;
import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.repository.library.LibrarySyncProvider;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.AccountHandler;
import unnamed.WorkerManager;
import unnamed.BaseBookDownloader;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
	/**
	 * The sixteen providers are stored in the same order as the constructor parameters, and
	 * injectMembers reads each of them exactly once per call.
	 */
	private final Provider<PrivazoAppRepository> repositoryProvider;

	private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

	private final Provider<BaseBookDownloader> downloadHandlerProvider;

	private final Provider<WorkerManager> workerManagerProvider;

	private final Provider<CommonServiceProxy> commonServiceProxyProvider;

	private final Provider<InkReaderStorage> inkReaderStorageProvider;

	private final Provider<Prefs> prefsProvider;

	private final Provider<SliderResumePositionStore> sliderResumePositionStoreProvider;

	private final Provider<RestrictedUtiles> restrictedUtilesProvider;

	private final Provider<ApiProvider> apiProvider;

	private final Provider<EventFlowBus> eventFlowBusProvider;

	private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

	private final Provider<ReferHandler> referHandlerProvider;

	private final Provider<AccountHandler> accountHandlerProvider;

	/**
	 * A second CommonServiceProxy provider, used only for MainActivity's own commonServiceProxy
	 * field; the first one feeds the field set through MservicesActivity_MembersInjector. Because
	 * both have the same type, swapping them in a call to create or to the constructor still
	 * compiles and silently crosses the two fields.
	 */
	private final Provider<CommonServiceProxy> commonServiceProxyProvider2;

	private final Provider<LibrarySyncProvider> librarySyncProvider;

	/**
	 * Arguments are positional and several share a type, so callers must keep this exact order. A
	 * null provider is only noticed later, when injectMembers calls get() on it and throws
	 * NullPointerException.
	 */
	public MainActivity_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider,
			Provider<BookCoverRepository> bookCoverRepositoryProvider,
			Provider<BaseBookDownloader> downloadHandlerProvider,
			Provider<WorkerManager> workerManagerProvider,
			Provider<CommonServiceProxy> commonServiceProxyProvider,
			Provider<InkReaderStorage> inkReaderStorageProvider,
			Provider<Prefs> prefsProvider,
			Provider<SliderResumePositionStore> sliderResumePositionStoreProvider,
			Provider<RestrictedUtiles> restrictedUtilesProvider,
			Provider<ApiProvider> apiProvider,
			Provider<EventFlowBus> eventFlowBusProvider,
			Provider<ConnectivityMonitor> connectivityMonitorProvider,
			Provider<ReferHandler> referHandlerProvider,
			Provider<AccountHandler> accountHandlerProvider,
			Provider<CommonServiceProxy> commonServiceProxyProvider2,
			Provider<LibrarySyncProvider> librarySyncProvider) {
		this.repositoryProvider = repositoryProvider;
		this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
		this.downloadHandlerProvider = downloadHandlerProvider;
		this.workerManagerProvider = workerManagerProvider;
		this.commonServiceProxyProvider = commonServiceProxyProvider;
		this.inkReaderStorageProvider = inkReaderStorageProvider;
		this.prefsProvider = prefsProvider;
		this.sliderResumePositionStoreProvider = sliderResumePositionStoreProvider;
		this.restrictedUtilesProvider = restrictedUtilesProvider;
		this.apiProvider = apiProvider;
		this.eventFlowBusProvider = eventFlowBusProvider;
		this.connectivityMonitorProvider = connectivityMonitorProvider;
		this.referHandlerProvider = referHandlerProvider;
		this.accountHandlerProvider = accountHandlerProvider;
		this.commonServiceProxyProvider2 = commonServiceProxyProvider2;
		this.librarySyncProvider = librarySyncProvider;
	}

	/**
	 * Static factory that only forwards its arguments, in the same order, to the constructor.
	 */
	public static MembersInjector<MainActivity> create(
			Provider<PrivazoAppRepository> repositoryProvider,
			Provider<BookCoverRepository> bookCoverRepositoryProvider,
			Provider<BaseBookDownloader> downloadHandlerProvider,
			Provider<WorkerManager> workerManagerProvider,
			Provider<CommonServiceProxy> commonServiceProxyProvider,
			Provider<InkReaderStorage> inkReaderStorageProvider,
			Provider<Prefs> prefsProvider,
			Provider<SliderResumePositionStore> sliderResumePositionStoreProvider,
			Provider<RestrictedUtiles> restrictedUtilesProvider,
			Provider<ApiProvider> apiProvider,
			Provider<EventFlowBus> eventFlowBusProvider,
			Provider<ConnectivityMonitor> connectivityMonitorProvider,
			Provider<ReferHandler> referHandlerProvider,
			Provider<AccountHandler> accountHandlerProvider,
			Provider<CommonServiceProxy> commonServiceProxyProvider2,
			Provider<LibrarySyncProvider> librarySyncProvider) {
		return new MainActivity_MembersInjector(repositoryProvider, bookCoverRepositoryProvider, downloadHandlerProvider, workerManagerProvider, commonServiceProxyProvider, inkReaderStorageProvider, prefsProvider, sliderResumePositionStoreProvider, restrictedUtilesProvider, apiProvider, eventFlowBusProvider, connectivityMonitorProvider, referHandlerProvider, accountHandlerProvider, commonServiceProxyProvider2, librarySyncProvider);
	}

	/**
	 * Base-class fields are set first and MainActivity's own three afterwards, so the activity's
	 * own commonServiceProxy is assigned after the inherited one. If a provider throws from get(),
	 * the sequence stops there and every later field stays unset.
	 */
	@Override
	public void injectMembers(MainActivity instance) {
		MservicesActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
		MservicesActivity_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
		MservicesActivity_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider.get());
		MservicesActivity_MembersInjector.injectWorkerManager(instance, workerManagerProvider.get());
		MservicesActivity_MembersInjector.injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
		MservicesActivity_MembersInjector.injectInkReaderStorage(instance, inkReaderStorageProvider.get());
		MservicesActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
		MservicesActivity_MembersInjector.injectSliderResumePositionStore(instance, sliderResumePositionStoreProvider.get());
		MservicesActivity_MembersInjector.injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
		MservicesActivity_MembersInjector.injectApiProvider(instance, apiProvider.get());
		MservicesActivity_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
		MservicesActivity_MembersInjector.injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
		MservicesActivity_MembersInjector.injectReferHandler(instance, referHandlerProvider.get());
		// These three go through this class's own helpers because the fields belong to
		// MainActivity rather than to the base activity.
		injectAccountHandler(instance, accountHandlerProvider.get());
		injectCommonServiceProxy(instance, commonServiceProxyProvider2.get());
		injectLibrarySyncProvider(instance, librarySyncProvider.get());
	}

	/**
	 * The static setters write fields directly, so those fields must be non-private and visible
	 * within this package. Each setter can also be called alone to set one field without touching
	 * the rest.
	 */
	@InjectedFieldSignature("ir.zennetro.mybook.MainActivity.accountHandler")
	public static void injectAccountHandler(MainActivity instance, AccountHandler accountHandler) {
		instance.accountHandler = accountHandler;
	}

	@InjectedFieldSignature("ir.zennetro.mybook.MainActivity.commonServiceProxy")
	public static void injectCommonServiceProxy(MainActivity instance,
			CommonServiceProxy commonServiceProxy) {
		instance.commonServiceProxy = commonServiceProxy;
	}

	@InjectedFieldSignature("ir.zennetro.mybook.MainActivity.librarySyncProvider")
	public static void injectLibrarySyncProvider(MainActivity instance,
			LibrarySyncProvider librarySyncProvider) {
		instance.librarySyncProvider = librarySyncProvider;
	}
}
