package ir.zennetro.mybook.core;

import ir.zennetro.mybook.booklist.BookListFragment_MembersInjector;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet_MembersInjector;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.fragments.SendBookSuggestionFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.fragment.SearchLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.SubscriptionLibraryFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment_MembersInjector;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment_MembersInjector;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment_MembersInjector;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TabBookListFragment_MembersInjector;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.features.search.pdf.SearchViewDialogFragment;
import ir.privazo.features.search.pdf.SearchViewDialogFragment_MembersInjector;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment_MembersInjector;

/**
 * Fragment-level component. Its only state is the singleton and activity components it hangs
 * under. Every inject method fills the members of the fragment it is given and returns that same
 * object unchanged in identity.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
        extends MyBookApplication_HiltComponents$FragmentC {
    /**
     * Source of application-wide providers. Every dependency except InkReaderStorage and
     * ConnectivityMonitor is taken from here.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Source of InkReaderStorage, which every fragment here that needs it reads through
     * getInkReaderStorage.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Fills the MservicesFragment members first, then the single BookListFragment member.
     */
    private SubscriptionFirstPageFragment injectSubscriptionFirstPageFragment2(
            SubscriptionFirstPageFragment instance) {
        // The same nine MservicesFragment members are assigned in this order by every method that
        // starts with this block. Each get() asks its provider again on each injection. Sharing an
        // instance across fragments is decided by the provider's scope, not here.
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        // InkReaderStorage comes from the activity component, not the singleton one. Its value
        // therefore follows the activity that hosts this fragment component. Every method here
        // that sets it takes it from the same activityCImpl.
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // Prefs is fetched a second time here for the BookListFragment level, separately from the
        // MservicesFragment prefs a few lines above. Whether both calls return one object depends
        // on providerPrefsProvider, not on this method.
        BookListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Fills the MservicesFragment members, then the LibraryListFragment members, in that order.
     */
    private SubscriptionLibraryFragment injectSubscriptionLibraryFragment2(
            SubscriptionLibraryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // The LibraryListFragment injector runs after the MservicesFragment one and receives
        // values from the same providers again. Each level's injector assigns only the members
        // that level declares. Keep the superclass block first, so that every inherited member is
        // set before the subclass injector runs.
        LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Same members and order as injectSubscriptionLibraryFragment2. A change to the
     * LibraryListFragment block in one should be mirrored in the other.
     */
    private SearchLibraryFragment injectSearchLibraryFragment2(SearchLibraryFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Only the event flow bus is set. No MservicesFragment member is assigned for this dialog.
     */
    private SelectGenreDialogFragment injectSelectGenreDialogFragment2(
            SelectGenreDialogFragment instance) {
        SelectGenreDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Only the MservicesFragment members are set; no subclass injector runs for this fragment.
     */
    private SendCommentNewFragment injectSendCommentNewFragment2(SendCommentNewFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Same nine MservicesFragment members as injectSendCommentNewFragment2, with nothing
     * subclass-specific.
     */
    private SendBookSuggestionFragment injectSendBookSuggestionFragment2(
            SendBookSuggestionFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Same nine MservicesFragment members, again with no subclass injector.
     */
    private SendDirectMessageFragment injectSendDirectMessageFragment2(
            SendDirectMessageFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Only InkReaderStorage is set, taken from the activity component, so the singleton providers
     * are never touched here.
     */
    private StudyBarMoreBottomSheet injectStudyBarMoreBottomSheet2(
            StudyBarMoreBottomSheet instance) {
        StudyBarMoreBottomSheet_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        return instance;
    }

    /**
     * Only the repository is set, through the SendQuoteFragment injector rather than the
     * MservicesFragment one.
     */
    private SendQuoteFragment injectSendQuoteFragment2(SendQuoteFragment instance) {
        SendQuoteFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Only the repository is set, through the SearchViewDialogFragment injector.
     */
    private SearchViewDialogFragment injectSearchViewDialogFragment2(
            SearchViewDialogFragment instance) {
        SearchViewDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Only InkReaderStorage is set, from the activity component.
     */
    private SharedTextFragment injectSharedTextFragment2(SharedTextFragment instance) {
        SharedTextFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        return instance;
    }

    /**
     * The nine MservicesFragment members are set first; the connectivity monitor is assigned last.
     */
    private TabBookListFragment injectTabBookListFragment2(TabBookListFragment instance) {
        MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
        MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getEventFlowBusProvider(singletonCImpl).get());
        // This is the only member not obtained through a provider or the activity component. A
        // fresh ConnectivityMonitor is built on every call, so two TabBookListFragment instances
        // never share one, and nothing in this component keeps a reference to it.
        TabBookListFragment_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
        return instance;
    }

    /**
     * Goes through the BaseDaggerFragment injector, not the MservicesFragment one.
     * InkReaderStorage is the only member it sets.
     */
    private SubmittedCommentListFragment injectSubmittedCommentListFragment2(
            SubmittedCommentListFragment instance) {
        BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        return instance;
    }
}
