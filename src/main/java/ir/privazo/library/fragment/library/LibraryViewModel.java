/*
 * Holds the state of one library list screen, whose category comes from the saved-state
 * "COLLECTION_ID". Three mutable flows (header state, loaded books, filtered-empty flag) are
 * combined into uiStateFlow for the screen, next to a loading flow and a load-more event flow.
 * Every load goes through loadBooks, which gives each request a new requestId and launches a
 * LibraryLoadCoroutine. onBooksLoaded and onLoadFinished take that id and drop anything from an
 * older request; they append to or replace the list and run a queued reload. Header changes go
 * through compareAndSet retry loops on uiState, and the event-bus subscriptions made in the
 * constructor are disposed in onCleared.
 */
package ir.privazo.library.fragment.library;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.utility.StringProvider;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import unnamed.AuthEvent;
import unnamed.BaseBookDownloader;
import unnamed.BookActionEvent;
import unnamed.BookShelfEvent;
import unnamed.BookOpenedEvent;
import unnamed.BooksRequest;
import unnamed.BooksResponse;
import unnamed.CollectionBooksRequest;
import unnamed.CombineLambda;
import unnamed.DispatcherProvider;
import unnamed.DisposableBag;
import unnamed.DownloadFilterEvent;
import unnamed.FeatureFlags;
import unnamed.FirstPageHeader;
import unnamed.InitLoadAction;
import unnamed.ItemsState;
import unnamed.LibraryBookUpdateJob;
import unnamed.LibraryCategory;
import unnamed.LibraryChangeEvent;
import unnamed.LibraryEventHandler;
import unnamed.LibraryFilter;
import unnamed.LibraryItemState;
import unnamed.LibraryListener;
import unnamed.LibraryLoadCoroutine;
import unnamed.LibraryPagerFactory;
import unnamed.LibraryRefreshAction;
import unnamed.LibraryPagingSource;
import unnamed.LibraryRepository;
import unnamed.LibrarySyncEvent;
import unnamed.LoadingState;
import unnamed.PageLoadResult;
import unnamed.PageLoadSuccess;
import unnamed.RefreshStateEvent;
import unnamed.SearchBooksRequest;
import unnamed.SectionItemState;
import unnamed.SortOption;
import unnamed.SortSelectedEvent;
import unnamed.StorageUtils;
import unnamed.SyncStatusEvent;

@HiltViewModel
public final class LibraryViewModel extends ViewModel {
    public boolean consumed;
    /**
     * The job of the latest load. loadBooks checks it to decide whether a non-reset load must
     * wait; onLoadFinished clears it, but only for the current requestId.
     */
    public Job loadJob;
    /**
     * Raised by one on each loadBooks call; a load result or finish signal carrying any other id
     * is ignored, so only the newest request can change the list.
     */
    public long requestId;
    /**
     * Set when a non-reset load is asked for while another is active. onLoadFinished turns it into
     * one extra load, so several such calls during one load collapse into a single reload; a reset
     * load clears it.
     */
    public boolean reloadPending;
    public int syncProgress;
    public final LibraryRepository repository;
    public final BookCoverRepository bookCoverRepository;
    public final LibrarySyncProvider librarySyncProvider;
    public final EventFlowBus eventFlowBus;
    public final CommonServiceProxy commonServiceProxy;
    public final Prefs prefs;
    public final BaseBookDownloader downloadHandler;
    public final DispatcherProvider dispatcherProvider;
    public final Mutex timeProvider;
    /**
     * Found by matching COLLECTION_ID against each LibraryCategory id. It decides the request
     * type, the header kind and whether the filter and empty rules apply.
     */
    public final LibraryCategory category;
    /**
     * Can start true only for the ebook category when the stored pref is non-zero;
     * DownloadFilterEvent later overwrites both the field and the pref.
     */
    public boolean downloadFilterOn;
    /**
     * Read only when the category is the search category; all other categories send a
     * CollectionBooksRequest instead.
     */
    public String searchQuery;
    public final LibraryPagingSource pagerFlow;
    /**
     * Default request limit, used whenever loadBooks gets a null limit.
     */
    public int pageSize;
    public final DisposableBag disposables;
    public final String collectionTitle;
    /**
     * Five options with ids 5, 1, 2, 3 and 4; the first one (id 5) starts selected.
     */
    public final List<SortOption> sortOptions;
    public SortOption selectedSortOption;
    /**
     * -1 when the saved state has no "USER_CATEGORY".
     */
    public final int userCategoryId;
    public int selectedTabIndex;
    // The filter's result count last put into the header (LibraryStateCollector2's kind 0).
    public int sortType;
    /**
     * For categories with a filter, this is restored from the JSON stored under
     * PREFS_LIBRARY_FILTER; for the others it is the EMPTY filter. Only applyFilter replaces it.
     */
    public LibraryFilter libraryFilter;
    /**
     * The header: a FirstPageHeader, a SectionItemState or null. Each updater below copies the
     * first two kinds, keeps null as it is and throws NoWhenBranchMatchedException for any other
     * type.
     */
    public final MutableStateFlow uiState;
    /**
     * Always replaced by a new list, never changed in place, so each setValue is a new emission.
     */
    public final MutableStateFlow booksState;
    /**
     * True only for a category with a filter whose filter is non-empty while no books are loaded
     * (see updateEmptyState).
     */
    public final MutableStateFlow emptyState;
    public final StateFlow uiStateFlow;
    /**
     * Holds the showEmpty value that updateEmptyState computes last.
     */
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    public final MutableSharedFlow refreshEvents;
    public final SharedFlow refreshFlow;
    /**
     * emitItemCount emits Unit here after it starts a reset reload.
     */
    public final MutableSharedFlow loadMoreEvents;
    public final SharedFlow loadMoreFlow;
    // pagingFlow (a lazy of ArgBinder kind 28; nothing reads it) cut: the built unnamed.ArgBinder has only kind 12, and the body of kind 28 is in no file
    /**
     * Set when the library changed while the screen was away; the screen reloads once on resume.
     */
    public boolean hasPendingLoad;
    /**
     * Registered with the library sync while the main library is shown: a finished sync reloads
     * the list.
     */
    public final LibraryListener syncListener = new LibraryListener() {
        @Override
        public void onSyncStarted() {
            // Sets the header's first flag, the one seeded from librarySyncProvider.syncing, to
            // true. Categories without a filter are left unchanged by updateCompletedFilter.
            updateCompletedFilter(true);
        }

        @Override
        public void onSyncFinished(boolean success) {
            // LibraryRefreshAction (first commit): a successful sync reloads as many books as are shown; the header's sync flag goes off
            BuildersKt.launch(ViewModelKt.getViewModelScope(LibraryViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LibraryRefreshAction(success, LibraryViewModel.this));
        }
    };

    @Inject
    public LibraryViewModel(LibraryPagerFactory libraryPagerFactory, LibraryRepository repository, BookCoverRepository bookCoverRepository, LibrarySyncProvider librarySyncProvider, EventFlowBus eventFlowBus, CommonServiceProxy commonServiceProxy, Prefs prefs, BaseBookDownloader downloadHandler, DispatcherProvider dispatcherProvider, StringProvider stringProvider, SavedStateHandle savedStateHandle) {
        LibraryItemState sectionItemState;
        this.repository = repository;
        this.bookCoverRepository = bookCoverRepository;
        this.librarySyncProvider = librarySyncProvider;
        this.eventFlowBus = eventFlowBus;
        this.commonServiceProxy = commonServiceProxy;
        this.prefs = prefs;
        this.downloadHandler = downloadHandler;
        this.dispatcherProvider = dispatcherProvider;
        this.timeProvider = MutexKt.Mutex(false);
        // A missing id defaults to 1. An id that matches no category throws
        // NoSuchElementException, so the view model is never built without a category.
        Integer num = (Integer) savedStateHandle.get("COLLECTION_ID");
        int intValue = num != null ? num.intValue() : 1;
        LibraryCategory libraryCategory = null;
        for (LibraryCategory candidate : LibraryCategory.values()) {
            if (candidate.id == intValue) {
                libraryCategory = candidate;
                break;
            }
        }
        if (libraryCategory == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        this.category = libraryCategory;
        // Any category other than the ebook category always starts with the download filter off,
        // whatever the pref holds.
        this.downloadFilterOn = libraryCategory == LibraryCategory.LIBRARY_CATEGORY_EBOOK && this.prefs.sharedPreferences.getInt("PREFS_LIBRARY_DOWNLOAD_FILTER", 0) != 0;
        this.searchQuery = "";
        this.pagerFlow = libraryPagerFactory.createViewModel(libraryCategory);
        this.pageSize = 20;
        this.disposables = new DisposableBag();
        String str = (String) savedStateHandle.get("COLLECTION_TITLE");
        this.collectionTitle = str == null ? "" : str;
        // The labels come from string resources; the ids are what CollectionBooksRequest sends as
        // the sort.
        this.sortOptions = CollectionsKt.listOf(new SortOption[]{new SortOption(5, stringProvider.getString(2131952462)), new SortOption(1, stringProvider.getString(2131952463)), new SortOption(2, stringProvider.getString(2131952468)), new SortOption(3, stringProvider.getString(2131951684)), new SortOption(4, stringProvider.getString(2131953016))});
        this.selectedSortOption = CollectionsKt.first(this.sortOptions);
        Integer num2 = (Integer) savedStateHandle.get("USER_CATEGORY");
        this.userCategoryId = num2 != null ? num2.intValue() : -1;
        this.selectedTabIndex = -1;
        if (this.category.hasFilter()) {
            Prefs prefs2 = this.prefs;
            this.libraryFilter = LibraryFilter.Companion.fromJson(prefs2.sharedPreferences.getString("PREFS_LIBRARY_FILTER", null));
        } else {
            this.libraryFilter = LibraryFilter.Companion.getEMPTY();
        }
        // Chooses the header kind by category ordinal. Ordinals 2 and 11 get a FirstPageHeader
        // seeded with the sync state, progress, filter and feature flag. Ordinal 3 gets a
        // SectionItemState carrying the download-filter flag, ordinal 5 one with no sort option,
        // and ordinals 0, 4, 8, 13 and 14 one with the selected sort. Every other ordinal gets
        // null, meaning no header.
        switch (this.category.ordinal()) {
            case 0:
            case 4:
            case 8:
            case 13:
            case 14:
                sectionItemState = new SectionItemState(null, false, true, this.selectedSortOption);
                break;
            case 2:
            case 11:
                sectionItemState = new FirstPageHeader(this.librarySyncProvider.syncing, this.syncProgress, this.libraryFilter, FeatureFlags.isFeatureEnabled(), this.selectedSortOption, false);
                break;
            case 3:
                sectionItemState = new SectionItemState(Boolean.valueOf(this.downloadFilterOn), false, true, this.selectedSortOption);
                break;
            case 5:
                sectionItemState = new SectionItemState(null, true, true, null);
                break;
            default:
                sectionItemState = null;
                break;
        }
        this.uiState = StateFlowKt.MutableStateFlow(sectionItemState);
        this.booksState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.emptyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        CombineLambda combineLambda = new CombineLambda(this, null);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        LibraryItemState value = (LibraryItemState) this.uiState.getValue();
        List list = (List) this.booksState.getValue();
        // The initial value of uiStateFlow is built from the flows' current values, so collectors
        // have a value before combine first emits. The third argument is true only for the read
        // category, and the last is true only when the header is a FirstPageHeader with
        // isLibraryEmpty set.
        boolean zContains = CollectionsKt.listOf(LibraryCategory.LIBRARY_CATEGORY_READ).contains(this.category);
        Boolean emptyValue = (Boolean) this.emptyState.getValue();
        Object value2 = this.uiState.getValue();
        FirstPageHeader header = value2 instanceof FirstPageHeader ? (FirstPageHeader) value2 : null;
        ItemsState itemsState = new ItemsState(value, list, zContains, emptyValue, header != null && header.isLibraryEmpty);
        // combine(...).stateIn(viewModelScope, Eagerly, itemsState), inlined by the decompiler
        this.uiStateFlow = FlowKt.stateIn(FlowKt.combine(this.uiState, this.booksState, this.emptyState, combineLambda), viewModelScope, SharingStarted.Companion.getEagerly(), itemsState);
        this.loadingState = StateFlowKt.MutableStateFlow(new LoadingState(false));
        this.loadingFlow = FlowKt.asStateFlow(this.loadingState);
        this.refreshEvents = StorageUtils.createSharedFlow(0, 0, 0, 7);
        this.refreshFlow = FlowKt.asSharedFlow(this.refreshEvents);
        this.loadMoreEvents = StorageUtils.createSharedFlow(0, 0, 0, 7);
        this.loadMoreFlow = FlowKt.asSharedFlow(this.loadMoreEvents);
        // InitLoadAction runs in its own coroutine, and then the first page (pageSize books,
        // non-reset) is requested right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitLoadAction(this, null));
        refreshBooks$default(this, false, 3);
        EventFlowBus bus = this.eventFlowBus;
        // Each subscription goes into disposables, so onCleared ends all of them at once; the
        // number given to LibraryEventHandler picks which handler runs. BookOpenedEvent and
        // SyncStatusEvent use stickyBuilderFor, the rest builderFor.
        this.disposables.add(bus.builderFor(BookActionEvent.class).build(new LibraryEventHandler(this, 0)));
        this.disposables.add(bus.builderFor(BookShelfEvent.class).build(new LibraryEventHandler(this, 1)));
        this.disposables.add(bus.stickyBuilderFor(BookOpenedEvent.class).build(new LibraryEventHandler(this, 2)));
        this.disposables.add(bus.builderFor(AuthEvent.class).build(new LibraryEventHandler(this, 3)));
        this.disposables.add(bus.stickyBuilderFor(SyncStatusEvent.class).build(new LibraryEventHandler(this, 4)));
        // cut: the SettingsChangedEvent subscription, whose handler (AnimationConverterFunction kind 23) does nothing; that class needs Compose internals that exist nowhere
        this.disposables.add(bus.builderFor(LibrarySyncEvent.class).build(new LibraryEventHandler(this, 5)));
        this.disposables.add(bus.builderFor(LibraryChangeEvent.class).build(new LibraryEventHandler(this, 6)));
    }

    public static final void onBooksLoaded(LibraryViewModel libraryViewModel, long j, boolean z, PageLoadResult loadResult) {
        // Locks the same monitor as the synchronized loadBooks, so requestId, booksState and the
        // queued-reload flag are read and written together.
        synchronized (libraryViewModel) {
            // Results of superseded requests are ignored
            if (j != libraryViewModel.requestId) {
                return;
            }
            // A reset (z true) replaces the list; otherwise the page is appended. For example, 20
            // shown plus a 20-book page gives 40. Results that are not a PageLoadSuccess leave the
            // list and the empty state untouched.
            if (loadResult instanceof PageLoadSuccess) {
                ArrayList list = new ArrayList();
                if (!z) {
                    list.addAll((Collection) libraryViewModel.booksState.getValue());
                }
                Iterable<BookWrapper> books = (Iterable) ((PageLoadSuccess) loadResult).value.getBooks();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(books, 10));
                // The list shows the BookWrapper rows themselves (BookMapper, a mapping to another version's book class, exists nowhere)
                for (BookWrapper wrapper : books) {
                    arrayList.add(wrapper);
                }
                list.addAll(arrayList);
                libraryViewModel.booksState.setValue(CollectionsKt.toList(list));
                libraryViewModel.updateEmptyState();
            }
        }
    }

    /**
     * Runs only for the latest request. It clears loadJob first, so the queued loadBooks call
     * below sees no active job and really starts instead of queuing again.
     */
    public static final void onLoadFinished(LibraryViewModel libraryViewModel, long j) {
        synchronized (libraryViewModel) {
            if (j != libraryViewModel.requestId) {
                return;
            }
            libraryViewModel.loadJob = null;
            if (libraryViewModel.reloadPending) {
                libraryViewModel.reloadPending = false;
                refreshBooks$default(libraryViewModel, false, 3);
            }
        }
    }

    /**
     * Reloads from the start with at least pageSize books, so a refresh keeps the list as long as
     * it was. For example, 45 shown asks for 45, and 3 shown asks for 20. It then emits on
     * loadMoreEvents and returns the suspend marker if that emit suspends.
     */
    public static final Object emitItemCount(LibraryViewModel libraryViewModel, Continuation continuation) {
        int size = ((List) libraryViewModel.booksState.getValue()).size();
        int i = libraryViewModel.pageSize;
        if (size < i) {
            size = i;
        }
        libraryViewModel.loadBooks(true, new Integer(size));
        Object unit = Unit.INSTANCE;
        Object objEmit = libraryViewModel.loadMoreEvents.emit(unit, continuation);
        return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : unit;
    }

    /**
     * Starts a LibraryBookUpdateJob in viewModelScope for the given user category id.
     */
    public static final void loadCollection(LibraryViewModel libraryViewModel, int userCategoryId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LibraryBookUpdateJob(libraryViewModel, userCategoryId, null));
    }

    /**
     * Bit 1 of i forces reset to false, and the limit is always null, meaning pageSize. So (false,
     * 3) gives a plain load, and (true, 2) keeps reset true.
     */
    public static void refreshBooks$default(LibraryViewModel libraryViewModel, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        libraryViewModel.loadBooks(z, null);
    }

    /**
     * Synchronized, so two callers cannot both pass the active-job check and start overlapping
     * loads.
     */
    public final synchronized void loadBooks(boolean reset, Integer limit) {
        if (!reset) {
            Job job = this.loadJob;
            if (job != null && job.isActive()) {
                this.reloadPending = true;
                return;
            }
        }
        // A reset cancels the running load and drops any queued reload, since it replaces the
        // whole list anyway. The cancelled job's late results are also filtered out by the new
        // requestId.
        if (reset) {
            this.reloadPending = false;
            Job job2 = this.loadJob;
            if (job2 != null) {
                job2.cancel(null);
            }
        }
        int iIntValue = limit != null ? limit.intValue() : this.pageSize;
        LibraryCategory libraryCategory = this.category;
        // Only the search category sends the query; every other category sends the current sort
        // id, user category, download filter and filter. Changes to these fields therefore take
        // effect at the next load.
        BooksRequest collectionBooksRequest = CollectionsKt.listOf(LibraryCategory.LIBRARY_CATEGORY_SEARCH).contains(libraryCategory) ? new SearchBooksRequest(reset, this.searchQuery, iIntValue) : new CollectionBooksRequest(reset, iIntValue, this.selectedSortOption.id, this.userCategoryId, this.downloadFilterOn, this.libraryFilter);
        long j = this.requestId + 1;
        this.requestId = j;
        // Starting lazily lets loadJob hold this job before its coroutine runs, so the job that
        // onLoadFinished clears for this id is already the stored one.
        Job job3 = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new LibraryLoadCoroutine(this, j, collectionBooksRequest, reset, null));
        this.loadJob = job3;
        job3.start();
    }

    /**
     * The filter page's choice (collected through FlowFunctionAdapter, whose kind 0 held this
     * body): an equal filter is ignored; a new one goes into the main library's header and the
     * books load again from the start.
     */
    public final void applyFilter(LibraryFilter filter) {
        if (!filter.equals(this.libraryFilter)) {
            this.libraryFilter = filter;
            // Retries until uiState is swapped without a concurrent change in between. A null or
            // SectionItemState header is written back as it is, and the reset reload still runs
            // once.
            while (true) {
                MutableStateFlow flow = this.uiState;
                Object current = flow.getValue();
                LibraryItemState state = (LibraryItemState) current;
                if (state instanceof FirstPageHeader) {
                    state = FirstPageHeader.copy$default((FirstPageHeader) state, false, 0, filter, false, null, false, 59);
                } else if (!(state instanceof SectionItemState) && state != null) {
                    throw new NoWhenBranchMatchedException();
                }
                if (flow.compareAndSet(current, state)) {
                    refreshBooks$default(this, true, 2);
                    break;
                }
            }
        }
    }

    /**
     * The next page (reset false) or the list again from the start (reset true).
     */
    public final void getMoreData(boolean reset) {
        loadBooks(reset, null);
    }

    /** How many books the list holds now. */
    public final int libraryBookCount() {
        return ((List) this.booksState.getValue()).size();
    }

    /**
     * Derives both empty signals from the list size, the category's filter support, the filter and
     * the feature flag. It is called after each successful page.
     */
    public final void updateEmptyState() {
        Object value;
        LibraryItemState libraryItemState;
        boolean z = ((List) this.booksState.getValue()).isEmpty();
        LibraryCategory libraryCategory = this.category;
        // For example, with a category that has a filter, an active filter and 0 books, emptyState
        // is true and the header flag below is false. With an empty filter, 0 books and the
        // feature on, emptyState is false and the header flag is true.
        Boolean boolValueOf = Boolean.valueOf(libraryCategory.hasFilter() && !this.libraryFilter.isEmpty() && z);
        MutableStateFlow flow = this.emptyState;
        flow.setValue(boolValueOf);
        boolean z2 = libraryCategory.hasFilter() && this.libraryFilter.isEmpty() && z && FeatureFlags.isFeatureEnabled();
        MutableStateFlow flow2 = this.uiState;
        do {
            value = flow2.getValue();
            libraryItemState = (LibraryItemState) value;
            if (libraryItemState instanceof FirstPageHeader) {
                libraryItemState = FirstPageHeader.copy$default((FirstPageHeader) libraryItemState, false, 0, null, false, null, z2, 31);
            } else if (!(libraryItemState instanceof SectionItemState) && libraryItemState != null) {
                throw new NoWhenBranchMatchedException();
            }
        } while (!flow2.compareAndSet(value, libraryItemState));
        // The empty view is shown only for an unfiltered, empty category
        boolean showEmpty = z && !this.downloadFilterOn && !libraryCategory.hasFilter();
        // The loading flag becomes the opposite of showEmpty, and loadingState then stores
        // showEmpty itself.
        updateLoading(!showEmpty);
        MutableStateFlow flow3 = this.loadingState;
        do {
            value = flow3.getValue();
        } while (!flow3.compareAndSet(value, new LoadingState(showEmpty)));
    }

    /**
     * Handles three event types and ignores all others. None of these branches reloads the books.
     */
    public final void onLibraryAction(Object event) {
        LibraryItemState libraryItemState;
        Object value;
        Object value2;
        if (event instanceof RefreshStateEvent) {
            updateLoading(((RefreshStateEvent) event).visible);
            return;
        }
        boolean z = event instanceof DownloadFilterEvent;
        MutableStateFlow flow = this.uiState;
        if (z) {
            boolean z2 = ((DownloadFilterEvent) event).enabled;
            // Stored as 1 or 0 under the same pref key the constructor reads, so the choice
            // survives a restart. Only a SectionItemState header shows it; a FirstPageHeader is
            // written back unchanged.
            this.downloadFilterOn = z2;
            this.prefs.sharedPreferences.edit().putInt("PREFS_LIBRARY_DOWNLOAD_FILTER", z2 ? 1 : 0).apply();
            do {
                value = flow.getValue();
                LibraryItemState libraryItemState2 = (LibraryItemState) value;
                if (libraryItemState2 instanceof SectionItemState) {
                    libraryItemState = SectionItemState.copy$default((SectionItemState) libraryItemState2, z2, false, null, 14);
                } else {
                    if (!(libraryItemState2 instanceof FirstPageHeader) && libraryItemState2 != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    libraryItemState = libraryItemState2;
                }
            } while (!flow.compareAndSet(value, libraryItemState));
            return;
        }
        if (event instanceof SortSelectedEvent) {
            // The new sort goes into whichever header exists; the next loadBooks request carries
            // its id.
            this.selectedSortOption = ((SortSelectedEvent) event).sortOption;
            LibraryItemState libraryItemState3;
            do {
                value2 = flow.getValue();
                libraryItemState3 = (LibraryItemState) value2;
                if (libraryItemState3 instanceof FirstPageHeader) {
                    libraryItemState3 = FirstPageHeader.copy$default((FirstPageHeader) libraryItemState3, false, 0, null, false, this.selectedSortOption, false, 47);
                } else if (libraryItemState3 instanceof SectionItemState) {
                    libraryItemState3 = SectionItemState.copy$default((SectionItemState) libraryItemState3, null, false, this.selectedSortOption, 7);
                } else if (libraryItemState3 != null) {
                    throw new NoWhenBranchMatchedException();
                }
            } while (!flow.compareAndSet(value2, libraryItemState3));
        }
    }

    /**
     * Sets the loading flag of either header kind to z; a null header stays null.
     */
    public final void updateLoading(boolean z) {
        MutableStateFlow flow;
        Object value;
        LibraryItemState libraryItemState;
        do {
            flow = this.uiState;
            value = flow.getValue();
            LibraryItemState libraryItemState2 = (LibraryItemState) value;
            if (libraryItemState2 instanceof FirstPageHeader) {
                libraryItemState = FirstPageHeader.copy$default((FirstPageHeader) libraryItemState2, false, 0, null, z, null, false, 55);
            } else if (libraryItemState2 instanceof SectionItemState) {
                libraryItemState = SectionItemState.copy$default((SectionItemState) libraryItemState2, null, z, null, 11);
            } else {
                if (libraryItemState2 != null) {
                    throw new NoWhenBranchMatchedException();
                }
                libraryItemState = null;
            }
        } while (!flow.compareAndSet(value, libraryItemState));
    }

    /**
     * Does nothing for categories without a filter. Otherwise it sets the FirstPageHeader's first
     * flag to z, the same flag the sync listener turns on when a sync starts.
     */
    public final void updateCompletedFilter(boolean z) {
        if (!this.category.hasFilter()) {
            return;
        }
        while (true) {
            MutableStateFlow flow = this.uiState;
            Object value = flow.getValue();
            LibraryItemState libraryItemState = (LibraryItemState) value;
            boolean z2 = libraryItemState instanceof FirstPageHeader;
            LibraryItemState libraryItemState2 = libraryItemState;
            if (z2) {
                libraryItemState2 = FirstPageHeader.copy$default((FirstPageHeader) libraryItemState, z, 0, null, false, null, false, 62);
            } else if (!(libraryItemState instanceof SectionItemState) && libraryItemState != null) {
                throw new NoWhenBranchMatchedException();
            }
            if (flow.compareAndSet(value, libraryItemState2)) {
                return;
            }
        }
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Ends every event-bus subscription made in the constructor before the base class clears.
        this.disposables.dispose();
        super.onCleared();
    }
}
