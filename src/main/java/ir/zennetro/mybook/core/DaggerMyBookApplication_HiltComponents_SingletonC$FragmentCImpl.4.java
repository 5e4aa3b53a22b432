package ir.zennetro.mybook.core;

import ir.zennetro.mybook.booklist.BookListFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_MembersInjector;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.fragment.LibraryFinishedListFragment;
import ir.zennetro.mybook.invitation.history.InvitationHistoryFragment;
import ir.zennetro.mybook.invitation.history.InvitationHistoryFragment_MembersInjector;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment_MembersInjector;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.invitation.main.InvitationFragment_MembersInjector;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import unnamed.WorkerManager;
import unnamed.DownloadHandler;

/**
 * Generated fragment component: injects dependencies into the app's fragments,
 * such as the first page, book details, invitation and library screens.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
        extends MyBookApplication_HiltComponents$FragmentC
{
    /**
     * Source of the app-wide bindings. Each get() on its providers runs once per injected field,
     * so whether two fragments, or two fields in one fragment, share an instance depends on how
     * that provider is scoped.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Used here only for InkReaderStorage. Every other dependency in this class comes from
     * singletonCImpl.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * The bottom sheet dialog does not go through the MservicesFragment injector. It receives no
     * DownloadHandler, RestrictedUtiles, WorkerManager or InkReaderStorage, and it gets the
     * database repository, which none of the fragments below receive.
     */
    private LibraryBookBottomSheetDialogFragment injectLibraryBookBottomSheetDialogFragment2(LibraryBookBottomSheetDialogFragment instance) {
            // In this method the repository, cover repository, service proxy, prefs and event bus
            // come from the singleton providers. The provider result is cast to the member's type
            // before it is stored.
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance,
                    (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance,
                    (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance,
                    (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
            // The db repository comes from a direct method call rather than a provider's get(), so
            // no cast is needed. Whether repeated calls return the same object is decided inside
            // singletonCImpl.
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance,
                    DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.dbRepository(singletonCImpl));
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance,
                    (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
            LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance,
                    (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
            // The same instance that was passed in is returned, now with all six members set. No
            // copy is made.
            return instance;
    }
    /**
     * Fills a FirstPageFragment across three levels: MservicesFragment, then BookListFragment,
     * then FirstPageFragment. Prefs and EventFlowBus are set at two levels, each with its own
     * get() call.
     */
    private FirstPageFragment injectFirstPageFragment2(FirstPageFragment instance) {
        // The nine MservicesFragment calls are repeated in the same order in every fragment method
        // below. Each provider result is cast at runtime, so a binding of the wrong type fails
        // here with a ClassCastException rather than later inside the fragment.
        MservicesFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        // InkReaderStorage is resolved through the activity component, not the singleton one, so
        // the value depends on the activity this component was built for. A fragment moved to
        // another activity would need a fresh injection.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // This call compiles only because FirstPageFragment can be passed where a BookListFragment
        // is expected. The BookListFragment members are set after the MservicesFragment ones and
        // before FirstPageFragment's own, following the class chain from the top down.
        BookListFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        FirstPageFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // A new ConnectivityMonitor is built on every call, so each FirstPageFragment gets its own
        // monitor; it is never shared with other fragments or with another instance of this
        // screen.
        FirstPageFragment_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
        // The instance is returned with all base, list and first-page members set.
        return instance;
    }
    /**
     * Fills the nine MservicesFragment members and then InvitationFragment's own repository field.
     * The instance is changed in place and returned.
     */
    private InvitationFragment injectInvitationFragment2(InvitationFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // InvitationFragment has its own repository member, separate from the one
        // MservicesFragment holds. It gets its own get() call, so both fields hold the same object
        // only if the provider hands out a shared instance.
        InvitationFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        return instance;
    }
    /**
     * HorizontalBookDetailsFragment receives only the nine MservicesFragment members. Adding a
     * field to it needs a matching injector call here, placed after the base ones.
     */
    private HorizontalBookDetailsFragment injectHorizontalBookDetailsFragment2(HorizontalBookDetailsFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // The instance is returned with only the base members set.
        return instance;
    }
    /**
     * Same shape as the InvitationFragment injection: the base members first, then the history
     * fragment's own repository field.
     */
    private InvitationHistoryFragment injectInvitationHistoryFragment2(InvitationHistoryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        InvitationHistoryFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        return instance;
    }
    /**
     * Same shape as the InvitationFragment injection: the base members first, then the link
     * fragment's own repository field.
     */
    private InvitationLinkFragment injectInvitationLinkFragment2(InvitationLinkFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        InvitationLinkFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        return instance;
    }
    /**
     * LibraryFinishedListFragment receives the MservicesFragment members, then the
     * LibraryListFragment ones. It adds no members of its own at this level.
     */
    private LibraryFinishedListFragment injectLibraryFinishedListFragment2(LibraryFinishedListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // LibraryListFragment re-declares repository, cover repository, download handler, prefs
        // and event bus, already set at the MservicesFragment level. Each field is filled by its
        // own get() call. Changing one binding affects both levels.
        LibraryListFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // The instance is returned with both the base and the list-level members set.
        return instance;
    }
    /**
     * This has the deepest chain in this class: MservicesFragment, then LibraryListFragment, then
     * LibraryFirstPageFragment. The calls must stay in that order so that subclass fields are set
     * after the base ones.
     */
    private LibraryFirstPageFragment injectLibraryFirstPageFragment2(LibraryFirstPageFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance,
                (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance,
                (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance,
                DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectRepository(instance,
                (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance,
                (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance,
                (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance,
                (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance,
                (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
        // CommonServiceProxy is set twice on this instance: once by the MservicesFragment injector
        // and once here for LibraryFirstPageFragment's own field.
        LibraryFirstPageFragment_MembersInjector.injectCommonServiceProxy(instance,
                (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(singletonCImpl).get());
        // Only LibraryFirstPageFragment receives a LibrarySyncProvider. It comes last because
        // LibraryFirstPageFragment is the most derived class in this chain.
        LibraryFirstPageFragment_MembersInjector.injectLibrarySyncProvider(instance,
                (LibrarySyncProvider) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.librarySyncProviderProvider(singletonCImpl).get());
        // The instance is returned with all three levels set, including LibrarySyncProvider.
        return instance;
    }
}
