package ir.zennetro.mybook.core;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment_MembersInjector;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.fragments.QuoteListFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.fragment.SampleLibraryFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment_MembersInjector;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment_MembersInjector;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.features.search.main.SearchFragment_MembersInjector;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.register.base.BaseLoginFragment_MembersInjector;
import ir.privazo.register.bottomSheet.RegisterBottomSheet;
import ir.privazo.register.bottomSheet.RegisterBottomSheet_MembersInjector;
import ir.privazo.register.webView.RegisterWebViewFragment;
import ir.privazo.register.webView.RegisterWebViewFragment_MembersInjector;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import unnamed.WorkerManager;
import unnamed.RegisterProvider;
import unnamed.DownloadHandler;

/**
 * Hilt fragment component for one activity. It fills the fields of each supported fragment.
 * Activity-level objects come from activityCImpl and everything else from singletonCImpl, so this
 * component depends on both parents and they never depend on it.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
        extends MyBookApplication_HiltComponents$FragmentC {
    /**
     * Source of the application-wide bindings used by every inject method below. Each use calls
     * get() on a fresh lookup rather than caching the result here, so whatever instance sharing
     * exists is decided by those providers.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Needed only for InkReaderStorage. That is the one MservicesFragment member resolved per
     * activity rather than per application, so fragments in the same activity share the storage
     * their activity component hands out.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Fills every MservicesFragment member on the given fragment and returns the same object, so
     * the caller can use the result in place of the argument. If any get() throws, the fields set
     * before it stay set and the rest stay unset.
     */
    private ProfilePagerFragment injectProfilePagerFragment2(ProfilePagerFragment instance) {
        // The casts exist because the providers are fetched through untyped accessors. A binding
        // of the wrong type fails here with a ClassCastException when the fragment is injected,
        // not at build time.
        MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        // Unlike its neighbours, this value is taken from the activity component and passed
        // directly, with no provider or cast.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Same set and order of members as the other MservicesFragment subclasses. Keep these methods
     * in step when a base member is added or removed.
     */
    private QuoteCommentsListFragment injectQuoteCommentsListFragment2(
            QuoteCommentsListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Only MservicesFragment members are filled. QuoteListFragment adds no injected fields of its
     * own here.
     */
    private QuoteListFragment injectQuoteListFragment2(QuoteListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Fills the LibraryBookBottomSheetDialogFragment members first and then the subclass member.
     * Prefs is requested twice because each class has its own injector call, and both calls go
     * through the same provider.
     */
    private RecommendationFeedbackBottomSheetFragment injectRecommendationFeedbackBottomSheetFragment2(
            RecommendationFeedbackBottomSheetFragment instance) {
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        // DbRepository comes from a direct accessor on the singleton component rather than from a
        // provider's get(), so no cast is needed.
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getDbRepository(singletonCImpl));
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        RecommendationFeedbackBottomSheetFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * This sheet takes a single dependency, and none of the base fragment members are filled here.
     */
    private RegisterBottomSheet injectRegisterBottomSheet2(RegisterBottomSheet instance) {
        RegisterBottomSheet_MembersInjector.injectRegisterProvider(instance, (RegisterProvider) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getRegisterProviderImplProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * BaseLoginFragment's Prefs is filled before the subclass members, which keeps superclass
     * fields set ahead of subclass ones.
     */
    private RegisterWebViewFragment injectRegisterWebViewFragment2(RegisterWebViewFragment instance) {
        BaseLoginFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        RegisterWebViewFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        // ApiProvider is taken through a direct accessor, like DbRepository above, and is not
        // cast.
        RegisterWebViewFragment_MembersInjector.injectApiProvider(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getApiProviderImpl(singletonCImpl));
        RegisterWebViewFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        RegisterWebViewFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        RegisterWebViewFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The theme syncer is built anew by the module factory on every injection and is not kept in
     * this component. Two sheets injected one after the other each receive the result of their own
     * factory call.
     */
    private ReminderBottomSheetFragment injectReminderBottomSheetFragment2(
            ReminderBottomSheetFragment instance) {
        ReminderBottomSheetFragment_MembersInjector.injectThemeSyncer(instance, ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getReminderBottomSheetFragmentModule(singletonCImpl)));
        return instance;
    }

    /**
     * Base members first, then RooyeshIntroFragment's own repository and event bus. The repeated
     * types are separate injector targets, each filled by its own get() on the same provider.
     */
    private RooyeshIntroFragment injectRooyeshIntroFragment2(RooyeshIntroFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // Runs after the base repository is set. Each injector call sets only its own class's
        // target, so keeping this order leaves every target set once the method returns.
        RooyeshIntroFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        RooyeshIntroFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Injection walks the class chain from the top down: MservicesFragment members, then
     * LibraryListFragment members, with SampleLibraryFragment adding none. Five types are
     * therefore requested twice, once per injector.
     */
    private SampleLibraryFragment injectSampleLibraryFragment2(SampleLibraryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // From here on, the LibraryListFragment injector fills its own copies of repository, cover
        // repository, download handler, prefs and event bus, independent of the base-class calls
        // above.
        LibraryListFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * After the base members, SearchFragment gets its own app repository target. It comes from the
     * same provider as the base repository, through a separate get() call.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // Must stay after the MservicesFragment calls so the subclass member is set last, matching
        // the order used for every other fragment here.
        SearchFragment_MembersInjector.injectAppRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
        return instance;
    }

}
