/*
 * Sets MainActivity's injected fields from fifteen providers. injectMembers first fills the twelve
 * fields inherited from the base activity through MservicesActivity_MembersInjector, then the
 * three fields MainActivity declares itself. Providers are supplied once, through the constructor
 * or create(), and each call to injectMembers calls get() on every one of them exactly once.
 * Whether that returns a new or a shared instance depends on each provider. The static inject
 * methods write one field each and can also be called on their own.
 */
package ir.zennetro.mybook.core;

import unnamed.ApiProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesActivity_MembersInjector;
import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

import unnamed.WorkerManager;
import unnamed.AccountHandler;
import unnamed.DownloadHandler;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity>
{
    /**
     * Fields are listed alphabetically, but the constructor and create() take providers in a
     * different order. Only the parameter positions decide which provider feeds which field.
     */
    private final Provider<AccountHandler> accountHandlerProvider;
    private final Provider<ApiProvider> apiProvider;
    private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
    /**
     * Feeds the commonServiceProxy field inherited from the base activity, position 5 in create().
     */
    private final Provider<CommonServiceProxy> commonServiceProxyProvider;
    /**
     * Feeds MainActivity's own commonServiceProxy field, position 14 in create(). It is separate
     * from the base-class provider, even though both supply CommonServiceProxy.
     */
    private final Provider<CommonServiceProxy> commonServiceProxyProvider2;
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private final Provider<DownloadHandler> downloadHandlerProvider;
    private final Provider<EventFlowBus> eventFlowBusProvider;
    private final Provider<InkReaderStorage> inkReaderStorageProvider;
    private final Provider<LibrarySyncProvider> librarySyncProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<ReferHandler> referHandlerProvider;
    private final Provider<RestrictedUtiles> restrictedUtilesProvider;
    private final Provider<PrivazoAppRepository> repositoryProvider;
    private final Provider<WorkerManager> workerManagerProvider;
    
    public MainActivity_MembersInjector(final Provider<PrivazoAppRepository> repositoryProvider, final Provider<BookCoverRepository> bookCoverRepositoryProvider, final Provider<DownloadHandler> downloadHandlerProvider, final Provider<WorkerManager> workerManagerProvider, final Provider<CommonServiceProxy> commonServiceProxyProvider, final Provider<InkReaderStorage> inkReaderStorageProvider, final Provider<Prefs> prefsProvider, final Provider<RestrictedUtiles> restrictedUtilesProvider, final Provider<ApiProvider> apiProvider, final Provider<EventFlowBus> eventFlowBusProvider, final Provider<ConnectivityMonitor> connectivityMonitorProvider, final Provider<ReferHandler> referHandlerProvider, final Provider<AccountHandler> accountHandlerProvider, final Provider<CommonServiceProxy> commonServiceProxyProvider2, final Provider<LibrarySyncProvider> librarySyncProvider) {
        this.repositoryProvider = repositoryProvider;
        this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
        this.downloadHandlerProvider = downloadHandlerProvider;
        this.workerManagerProvider = workerManagerProvider;
        this.commonServiceProxyProvider = commonServiceProxyProvider;
        this.inkReaderStorageProvider = inkReaderStorageProvider;
        this.prefsProvider = prefsProvider;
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
     * Arguments map strictly by position to the constructor. For example, provider5 becomes
     * commonServiceProxyProvider and provider14 becomes commonServiceProxyProvider2, so swapping
     * them would route the wrong instance into each field.
     */
    public static MembersInjector<MainActivity> create(final Provider<PrivazoAppRepository> provider, final Provider<BookCoverRepository> provider2, final Provider<DownloadHandler> provider3, final Provider<WorkerManager> provider4, final Provider<CommonServiceProxy> provider5, final Provider<InkReaderStorage> provider6, final Provider<Prefs> provider7, final Provider<RestrictedUtiles> provider8, final Provider<ApiProvider> provider9, final Provider<EventFlowBus> provider10, final Provider<ConnectivityMonitor> provider11, final Provider<ReferHandler> provider12, final Provider<AccountHandler> provider13, final Provider<CommonServiceProxy> provider14, final Provider<LibrarySyncProvider> provider15) {
        return new MainActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }
    
    /**
     * The annotation names the exact field that this method writes.
     */
    @InjectedFieldSignature("ir.zennetro.mybook.core.MainActivity.accountHandler")
    public static void injectAccountHandler(final MainActivity mainActivity, final AccountHandler accountHandler) {
        // Assigns the field directly, which needs the field to be non-private; this class shares
        // MainActivity's package.
        mainActivity.accountHandler = accountHandler;
    }
    
    @InjectedFieldSignature("ir.zennetro.mybook.core.MainActivity.commonServiceProxy")
    public static void injectCommonServiceProxy(final MainActivity mainActivity, final CommonServiceProxy commonServiceProxy) {
        mainActivity.commonServiceProxy = commonServiceProxy;
    }
    
    @InjectedFieldSignature("ir.zennetro.mybook.core.MainActivity.librarySyncProvider")
    public static void injectLibrarySyncProvider(final MainActivity mainActivity, final LibrarySyncProvider librarySyncProvider) {
        mainActivity.librarySyncProvider = librarySyncProvider;
    }
    
    /**
     * Inherited fields are set before MainActivity's own. Any provider whose get() throws stops
     * injection part way, leaving the later fields unset.
     */
    @Override
    public void injectMembers(final MainActivity mainActivity) {
        MservicesActivity_MembersInjector.injectRepository(mainActivity, this.repositoryProvider.get());
        MservicesActivity_MembersInjector.injectBookCoverRepository(mainActivity, this.bookCoverRepositoryProvider.get());
        MservicesActivity_MembersInjector.injectDownloadHandler(mainActivity, this.downloadHandlerProvider.get());
        MservicesActivity_MembersInjector.injectWorkerManager(mainActivity, this.workerManagerProvider.get());
        MservicesActivity_MembersInjector.injectCommonServiceProxy(mainActivity, this.commonServiceProxyProvider.get());
        MservicesActivity_MembersInjector.injectInkReaderStorage(mainActivity, this.inkReaderStorageProvider.get());
        MservicesActivity_MembersInjector.injectPrefs(mainActivity, this.prefsProvider.get());
        MservicesActivity_MembersInjector.injectRestrictedUtiles(mainActivity, this.restrictedUtilesProvider.get());
        MservicesActivity_MembersInjector.injectApiProvider(mainActivity, this.apiProvider.get());
        MservicesActivity_MembersInjector.injectEventFlowBus(mainActivity, this.eventFlowBusProvider.get());
        MservicesActivity_MembersInjector.injectConnectivityMonitor(mainActivity, this.connectivityMonitorProvider.get());
        MservicesActivity_MembersInjector.injectReferHandler(mainActivity, this.referHandlerProvider.get());
        // From here on, only fields declared on MainActivity itself are set, using this class's
        // own static methods.
        injectAccountHandler(mainActivity, this.accountHandlerProvider.get());
        injectCommonServiceProxy(mainActivity, this.commonServiceProxyProvider2.get());
        injectLibrarySyncProvider(mainActivity, this.librarySyncProvider.get());
    }
}
