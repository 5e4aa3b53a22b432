/*
 * Shows a paged book list whose rows come from a BookListLoader that this class creates lazily and
 * that reports back through onDataLoaded, onError and onFinishLoading. Arguments packed by
 * prepareInputBundle are read in onCreate. Each loaded page passes through appendData, which holds
 * it while the fragment is detached, applies the podcast and badge flags, wires the sort button
 * once and appends the rows. Plain book rows switch between a row type (15, or 27 for podcast
 * lists) and the cell type 16, with the choice saved in shared preferences and shown by header
 * toggle views. Event-bus subscriptions live from onResume to onPause and drive redraws, list
 * resets and per-row audio progress, which is found through view tags.
 */
package ir.zennetro.mybook.booklist;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TabBookListNoConnectionListener;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.apiprovider.di.CacheInterceptor;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import kotlin.Unit;

import kotlinx.coroutines.Job;

import unnamed.AnalyticsLogger;
import unnamed.AnalyticsProvider;
import unnamed.AppHelper;
import unnamed.Destination;
import unnamed.AudioProgressEvent;
import unnamed.AudioProgressTag;
import unnamed.AutoSliderController;
import unnamed.BookCardViewType;
import unnamed.BookListContract;
import unnamed.BookListData;
import unnamed.BookListLoader;
import unnamed.GetEverythingResponse;
import unnamed.BoxAdapter;
import unnamed.CategoryEvent;
import unnamed.ClickableListItem;
import unnamed.ComponentHolder;
import unnamed.DataProvider;
import unnamed.DisposableBag;
import unnamed.DownloadStateChangedEvent;
import unnamed.DynamicViewFactory;
import unnamed.FeatureFlags;
import unnamed.GenreBoxAnimatorListener;
import unnamed.BaseViewHolder2;
import unnamed.SliderState;
import unnamed.ListItem;
import unnamed.ListViewType;
import unnamed.MainActivityInterface;
import unnamed.MultiTypeHolder;
import unnamed.NavigationEvent;
import unnamed.NavigationTarget;
import unnamed.NumberFormatter;
import unnamed.OverlayAnimatorListener;
import unnamed.PrefsUtils;
import unnamed.ReloadEvent;
import unnamed.SliderLifecycleActions;
import unnamed.SortOption;
import unnamed.StudyBarBookEvent;
import unnamed.TabBookListListener;
import unnamed.FilterSet;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.TitledItem;
import unnamed.UiUtils;
import unnamed.ViewWithId;

@AndroidEntryPoint
public class BookListFragment extends Hilt_BookListFragment<ListItem>
        implements BookListContract {

    /**
     * Bundle keys shared by the prepareInputBundle overloads and deserializeBundle; a key that a
     * shorter overload leaves out reads back as 0, false or null.
     */
    private static final String FILTERS = "FILTERS";
    private static final String ORDER = "ORDER";
    private static final String TITLE = "TITLE";
    private static final String DESTINATION = "DESTINATION";
    private static final String GET_EVERYTHING_RESPONSE = "GET_EVERYTHING_RESPONSE";
    private static final String HAS_TAB_SEPARATED = "HAS_TAB_SEPARATED";
    private static final String TAB_BOOK = "TAB_BOOK";
    /**
     * Action id given to the search container returned by getActionbarCustomViews, and the only id
     * that onActionButtonSelected turns into a view-type toggle.
     */
    private static final int ROW_CELL_ID = 1;

    public FilterSet fragmentFilters;
    protected LayoutInflater inflater;
    protected String title;
    /**
     * Static, so one flag is shared by every instance; handleLoginState clears it after acting on
     * a PROFILE or STORE navigation event.
     */
    public static boolean showGenreBox = false;
    protected int pageType;
    private BoxAdapter bookListItemCreator;
    private View sortBtn;
    private TextView sortBtnTitle;
    private android.widget.ImageView sortBtnImage;
    /**
     * Holds the jobs started by subscribeEvents so that cancelAllEvents can cancel them together
     * in onPause.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    protected Job loggedInEventJob;
    protected Job loggedOutEventJob;
    int destination;
    private boolean hasTabSeparated = false;
    private FrameLayout headerContainer;
    private ImageView rowToggleView;
    private ImageView cellToggleView;
    /**
     * Whether the header should show the row/cell toggle; appendData and applyBookListMetadata set
     * it, and refreshToggleViewType does nothing while it is false.
     */
    private boolean addActionButtons = false;
    /**
     * Guards createSortBottomSheet so the sort button is wired from the first page that has
     * options and not again for this instance.
     */
    private boolean isSortBtnAdded = false;
    private BookListLoader bookListDataProvider;
    private GetEverythingResponse response;
    /**
     * Page that arrived while the fragment was not added; onResume replays it through appendData
     * and then drops it.
     */
    private BookListData cachedData;
    /**
     * Set when the title is taken from the loader's page title, so appendData knows the action bar
     * must be refreshed.
     */
    private boolean resetTitle = false;
    /**
     * Id of the selected sort option: starts from the ORDER argument, is handed to the loader when
     * it is created, and is updated by sort picks.
     */
    private int currentOrderId = 0;
    /**
     * While set, the start bucket offset is one higher; resetList clears it.
     */
    private boolean hasErrorRow;
    private boolean podcastPlayableList = false;
    private boolean showAudioPlayBadge = false;
    /**
     * View type applied to plain book rows: 15 for rows, 16 for cells, 27 for podcast rows.
     */
    private int currentViewType;
    private TabBookListListener onTabBookListener;
    @Inject
    RestrictedUtiles restrictedUtiles;
    @Inject
    CommonServiceProxy commonServiceProxy;
    @Inject
    EventFlowBus eventFlowBus;
    @Inject
    Prefs prefs;
    @Inject
    PrivazoAppRepository repository;

    /**
     * Packs the four basic arguments only; GET_EVERYTHING_RESPONSE and HAS_TAB_SEPARATED stay
     * absent, so deserializeBundle sees a null response and false.
     */
    public static Bundle prepareInputBundle(
            FilterSet filters, int order, String title, int destination) {
        Bundle b = new Bundle();
        b.putSerializable(FILTERS, filters);
        b.putInt(ORDER, order);
        b.putString(TITLE, title);
        b.putInt(DESTINATION, destination);
        return b;
    }

    /**
     * Adds the response, which deserializeBundle uses to set the podcast and play-badge flags and
     * which the loader is created with.
     */
    public static Bundle prepareInputBundle(
            FilterSet filters,
            int order,
            String title,
            int destination,
            GetEverythingResponse bookListResponse) {
        Bundle b = new Bundle();
        b.putSerializable(FILTERS, filters);
        b.putInt(ORDER, order);
        b.putString(TITLE, title);
        b.putInt(DESTINATION, destination);
        b.putSerializable(GET_EVERYTHING_RESPONSE, bookListResponse);
        return b;
    }

    /**
     * Full form; a true hasTabSeparated hides the sort button, turns off the toggles and removes
     * action-bar elevation on scroll.
     */
    public static Bundle prepareInputBundle(
            FilterSet filters,
            int order,
            String title,
            int destination,
            GetEverythingResponse bookListResponse,
            boolean hasTabSeparated) {
        Bundle b = new Bundle();
        b.putSerializable(FILTERS, filters);
        b.putInt(ORDER, order);
        b.putString(TITLE, title);
        b.putInt(DESTINATION, destination);
        b.putSerializable(GET_EVERYTHING_RESPONSE, bookListResponse);
        b.putBoolean(HAS_TAB_SEPARATED, hasTabSeparated);
        return b;
    }

    /**
     * Records the type even before the list view exists so later layouts use it; switchToViewType
     * runs only once listView is present.
     */
    private void applyViewType(final int viewTypeId) {
        currentViewType = viewTypeId;
        if (listView != null) {
            switchToViewType(viewTypeId);
        }
    }

    /**
     * Stops every bus subscription, both the grouped ones and the two login-state jobs.
     */
    private void cancelAllEvents() {
        compositeEventJob.cancelAll();
        EventFlowBus.cancelJob(loggedInEventJob);
        EventFlowBus.cancelJob(loggedOutEventJob);
    }

    /**
     * Passes book id -1 through every attached child, which findAndUpdateAudioProgress turns into
     * a per-tag reset to progress 0.
     */
    private void clearAllVisibleAudioProgress() {
        if (listView == null) {
            return;
        }
        for (int i = 0; i < listView.getChildCount(); i++) {
            View view = listView.getChildAt(i);
            if (view != null) {
                findAndUpdateAudioProgress(view, -1, 0.0d);
            }
        }
    }

    /**
     * Tab hosts receive the options first, even when no local button exists. An out-of-range
     * selectedSortIndex falls back to the first option: with 3 options and index 5, option 0's
     * title and id are used. In a tab-separated list the button is hidden and gets no click
     * listener.
     */
    private void createSortBottomSheet(BookListData bookListData) {
        if (onTabBookListener != null) {
            TabBookListFragment.onSortOptionsLoaded(
                    ((TabBookListNoConnectionListener) onTabBookListener).fragment, bookListData);
        }
        if (sortBtn == null) {
            return;
        }
        if (hasTabSeparated) {
            sortBtn.setVisibility(View.GONE);
        } else {
            sortBtn.setVisibility(View.VISIBLE);
        }

        final ArrayList<SortOption> gsOptions = bookListData.sortOptions;

        if (bookListData.selectedSortIndex >= gsOptions.size()) {
            sortBtnTitle.setText(gsOptions.get(0).title);
            currentOrderId = gsOptions.get(0).id;
        } else {
            sortBtnTitle.setText(gsOptions.get(bookListData.selectedSortIndex).title);
            currentOrderId = gsOptions.get(bookListData.selectedSortIndex).id;
        }

        if (hasTabSeparated) {
            return;
        }
        sortBtn.setOnClickListener(v -> showSortSheet(bookListData, v));
    }

    /**
     * Walks the view tree depth first, updating every AudioProgressTag found on the view or on any
     * descendant with progress d for book i.
     */
    private void findAndUpdateAudioProgress(View view, int i, double d) {
        Object tag = view.getTag();
        if (tag instanceof AudioProgressTag) {
            AudioProgressTag progressTag = (AudioProgressTag) tag;
            // Book id -1 clears every row: each tag is handed its own id.
            progressTag.updateProgress(d, i == -1 ? progressTag.bookId : i);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                findAndUpdateAudioProgress(viewGroup.getChildAt(i2), i, d);
            }
        }
    }

    /**
     * Row type regardless of the saved preference: 27 while the list is a podcast list, 15
     * otherwise.
     */
    private void forceRowViewType() {
        currentViewType = podcastPlayableList ? 27 : 15;
        if (listView != null) {
            switchToViewType(currentViewType);
        }
    }

    /**
     * Picks one of three strings: book-card types first, then the cell type 16, then anything
     * else.
     */
    private String getViewTypeName(int viewTypeId) {
        if (BoxAdapter.isBookCardType(viewTypeId)) return getResources().getString(2131953231);
        if (viewTypeId == 16) {
            return getResources().getString(2131951832);
        }
        return getResources().getString(2131953483);
    }

    /**
     * Removes both toggles from the header; any exception from removing is dropped.
     */
    private void hideToggleViews() {
        if (headerContainer == null) return;
        try {
            if (rowToggleView != null) headerContainer.removeView(rowToggleView);
            if (cellToggleView != null) headerContainer.removeView(cellToggleView);
        } catch (Exception ignore) {
        }
    }

    /**
     * Updates the label and the loader's order before resetting, so the reloaded list arrives in
     * the new order.
     */
    private void handleSortItemClick(SortOption option, View v) {
        currentOrderId = option.id;
        sortBtnTitle.setText(option.title);
        sendChangOrderEvent(option.title);
        bookListDataProvider.orderId = option.id;
        resetList();
    }

    /**
     * Builds one entry per option and marks as selected the one whose id equals currentOrderId.
     */
    private void showSortSheet(BookListData bookListData, View v) {
        ArrayList<TitledItem> sortList = new ArrayList<>();
        for (int i = 0; i < bookListData.sortOptions.size(); ++i) {
            SortOption option = bookListData.sortOptions.get(i);
            sortList.add(new ClickableListItem(
                    option.title,
                    option.id == currentOrderId,
                    view -> handleSortItemClick(option, view)
            ));
        }
        mActivity.showBottomSheetDialog(sortList);
    }

    private void openSearch(View v) {
        ((MainActivityInterface) mActivity).goToSearch(false);
    }

    private void openBookDetails(ListItem item, View v) {
        ((MainActivityInterface) mActivity).startBookDetailsFragment(item.book);
    }

    /**
     * Records in shared preferences that the overlay was acted on; the collapse animation runs
     * only when the overlay box holds at least one book.
     */
    private void handleOverlayButton(ListItem item, View overlayView, int i, View box) {
        PrefsUtils.putBoolean(commonServiceProxy.sharedPreferences, "OVERLAY_KEY", true);

        if (item.overlayBox.getBookData().getBooks().length != 0) {
            updateGenreBox(overlayView, box, item, i);
        }
    }

    private void handleOverlayBox(ListItem item) {
        // The overlay's operationType is the type of the destination its accept button opens.
        Destination destination = new Destination();
        destination.type = item.overlayBox.getBookData().overlayContentConfig.operationType;
        ((MainActivityInterface) mActivity).actOnBoxClicked(destination);
    }

    /**
     * Static helper used from the delayed Runnable in onError and from onConfigurationChanged.
     */
    private static void addNoNetViewOf(BookListFragment bookListFragment) {
        bookListFragment.addNoNetView();
    }

    /**
     * Runs later from a posted task in onResume, so it rechecks visibility and attachment before
     * pushing this list's filters to the activity.
     */
    private void restoreFiltersIfVisible() {
        if (getUserVisibleHint() && isAdded()) {
            ((MainActivityInterface) mActivity).setCurrentFilters(fragmentFilters);
        }
    }

    /**
     * Picks the next type from the current one: a book-card type moves to cell, anything else to
     * row; the action bar and header toggle are then refreshed.
     */
    private void toggleViewTypeFromCell(View v) {
        if (BoxAdapter.isBookCardType(getCurrentViewTypeId())) {
            setViewTypeCell();
        } else {
            setViewTypeRow();
        }
        mActivity.refreshActionBar();
        refreshToggleViewType();
    }

    /**
     * Same switch as toggleViewTypeFromCell, reached from the row toggle and from action id
     * ROW_CELL_ID.
     */
    private void toggleViewTypeFromRow(View v) {
        if (BoxAdapter.isBookCardType(getCurrentViewTypeId())) {
            setViewTypeCell();
        } else {
            setViewTypeRow();
        }
        mActivity.refreshActionBar();
        refreshToggleViewType();
    }

    /**
     * Bus handlers are passed as Kotlin functions returning Unit, so each returns null after
     * acting. Download-state changes redraw the rows even while detached.
     */
    @Nullable
    private Unit handleDataChanged(DownloadStateChangedEvent event) {
        notifyDataSetChanged();
        return null;
    }

    /**
     * Redraws only while the fragment is attached.
     */
    @Nullable
    private Unit handleReload(ReloadEvent event) {
        if (isAdded()) notifyDataSetChanged();
        return null;
    }

    /**
     * Only a CATEGORY target resets the list; other targets are ignored.
     */
    @Nullable
    private Unit handleCategory(CategoryEvent event) {
        if (event.target == NavigationTarget.CATEGORY) resetList();
        return null;
    }

    /**
     * Subscription lists ignore navigation. The builder is sticky, so the last NavigationEvent is
     * delivered again on each resume; a PROFILE or STORE event therefore resets at most once per
     * time showGenreBox is set, while LOGIN, LOGOUT and SMART_LOGIN reset on every delivery.
     */
    @Nullable
    private Unit handleLoginState(NavigationEvent event) {
        if (isSubscription()) {
            return null;
        }

        final NavigationTarget navigationTarget = event.target;
        if (navigationTarget == NavigationTarget.PROFILE && showGenreBox) {
            // resetList also clears hasErrorRow, which the resetListInternal branches do not do
            // here.
            resetList();
            showGenreBox = false;
        } else if (navigationTarget == NavigationTarget.STORE && showGenreBox) {
            resetListInternal();
            showGenreBox = false;
        } else if (navigationTarget == NavigationTarget.LOGIN
                || navigationTarget == NavigationTarget.LOGOUT
                || navigationTarget == NavigationTarget.SMART_LOGIN) {
            resetListInternal();
        }
        return null;
    }

    /**
     * Both progress handlers feed the same visible-row update, where a book id of 0 or less is
     * dropped.
     */
    @Nullable
    private Unit handleAudioProgress(AudioProgressEvent event) {
        updateVisibleRowAudioProgress(event.bookId, event.progress);
        return null;
    }

    @Nullable
    private Unit handlePlaybackProgress(StudyBarBookEvent event) {
        updateVisibleRowAudioProgress(event.bookId, event.progressInfo);
        return null;
    }

    /**
     * Writes the animated height into the first view's layout params, which must be
     * AbsListView.LayoutParams, and asks the second view to lay out again.
     */
    private static void applyGenreBoxHeight(View view, View overlayView, ValueAnimator animator) {
        final float value = (float) animator.getAnimatedValue();
        ((AbsListView.LayoutParams) view.getLayoutParams()).height = (int) value;
        overlayView.requestLayout();
    }

    /**
     * A tab host is told only when this list sits inside tabs.
     */
    private void notifyTabViewTypeStateChanged() {
        if (hasTabSeparated && onTabBookListener != null) {
            TabBookListFragment.onViewTypeStateChanged(
                    ((TabBookListNoConnectionListener) onTabBookListener).fragment);
        }
    }

    @Override
    public int getFragmentID() {
        return 1003;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(2131951749);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return !AppHelper.isEmpty(title) ? title : "";
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    /**
     * Returns false here; when true, handleLoginState ignores navigation and the flag is passed to
     * the loader when it is created.
     */
    public boolean isSubscription() {
        return false;
    }

    /**
     * Requires arguments to be set. Missing filters become an empty FilterSet, and pageType is
     * always 1. Without a response both podcast flags stay false. Playable with a Podcast card
     * makes a podcast list; playable with a Default card shows the play badge.
     */
    public void deserializeBundle() {
        Bundle b = getArguments();
        currentOrderId = b.getInt(ORDER);
        fragmentFilters = (FilterSet) b.getSerializable(FILTERS);
        title = b.getString(TITLE);
        destination = b.getInt(DESTINATION);
        if (fragmentFilters == null) {
            fragmentFilters = new FilterSet();
        }
        fragmentFilters.getFiltersString();
        pageType = 1;
        hasTabSeparated = b.getBoolean(HAS_TAB_SEPARATED);

        response = (GetEverythingResponse) b.getSerializable(GET_EVERYTHING_RESPONSE);

        if (response != null) {
            podcastPlayableList = response.isPlayable && response.bookCardView == BookCardViewType.Podcast;
            showAudioPlayBadge = response != null
                    && response.isPlayable
                    && response.bookCardView == BookCardViewType.Default;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating header and footer layouts outside onCreateView.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Arguments are read before super.onCreate and before the default view type is chosen, because
     * getDefaultViewTypeId depends on podcastPlayableList, which deserializeBundle sets. The item
     * factory is built afterwards from pageType and the title.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CacheInterceptor.forceCache = false;
        deserializeBundle();
        currentViewType = getDefaultViewTypeId();
        super.onCreate(savedInstanceState);
        bookListItemCreator = new DynamicViewFactory(pageType, (String) getFragmentTitle(), prefs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Outside subscription and first pages the left container is hidden. A non-network error shows
     * the no-network view: inside tabs the tab host is told first and the view is added 300 ms
     * later, otherwise it is added at once. Appending stops in every case.
     */
    @Override
    public void onError(String message, boolean fromNetworkChange) {
        if (!isSubscriptionPage() && !isFirstPageFragment()) {
            mActivity.hideLeftContainer();
        }
        if (!fromNetworkChange) {
            if (onTabBookListener != null) {
                ((TabBookListNoConnectionListener) onTabBookListener).onDisconnected();
                new Handler().postDelayed(() -> addNoNetViewOf(this), 300L);
            } else {
                addNoNetView();
            }
        }
        stopAppending();
    }

    /**
     * The no-network view is added when offline or when connected is true; appendListData is then
     * called with null in both cases.
     */
    @Override
    public void onFinishLoading(final Boolean connected) {
        if (!FeatureFlags.isOnline() || connected) {
            addNoNetView();
        }
        appendListData(null);
    }

    /**
     * Appending resumes only when wasConnected is true; the left container is shown either way.
     */
    @Override
    public void onNetWorkConnected(boolean wasConnected) {
        mActivity.showLeftContainer();
        if (wasConnected) resumeAppending();
    }

    /**
     * A page that arrived while detached is applied first. Subscriptions start here and are
     * cancelled in onPause, so events are handled only while resumed and sticky ones replay on
     * each resume. Audio progress is then resynced from the player, and a stopped auto-slider
     * restarts and redraws its current item.
     */
    @Override
    public void onResume() {
        super.onResume();
        BookListData bookListData;
        if ((bookListData = this.cachedData) != null) {
            appendData(bookListData);
            cachedData = null;
        }
        MyBookApplication.applicationHandler.post(this::restoreFiltersIfVisible);
        subscribeEvents();
        refreshVisibleRowAudioProgressFromPlayer();
        final SliderLifecycleActions sliderActions = ((MainActivityInterface) mActivity).getSliderLifeCycleActions();
        if (sliderActions != null) {
            AutoSliderController sliderController = (AutoSliderController) sliderActions;
            if (sliderController.state != SliderState.STARTED) {
                AutoSliderController.startAutoScroll(sliderController);
                if (!sliderController.items.isEmpty()) {
                    RecyclerView.Adapter adapter = sliderController.adapter;
                    adapter.notifyItemChanged(sliderController.currentPosition);
                }
            }
        }
    }

    /**
     * Cancels subscriptions, clears the activity's current filters and stops the slider; when the
     * fragment is being removed, the slider's saved position under its item key is dropped as
     * well.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelAllEvents();
        ((MainActivityInterface) mActivity).setCurrentFilters(null);
        final SliderLifecycleActions sliderActions = ((MainActivityInterface) mActivity).getSliderLifeCycleActions();
        if (sliderActions != null) {
            boolean removing = isRemoving();
            AutoSliderController sliderController = (AutoSliderController) sliderActions;
            sliderController.stopAutoScroll();
            if (removing) {
                SliderResumePositionStore positionStore =
                        sliderController.activity.getSliderResumePositionStore();
                String positionKey = sliderController.getItemKeys();
                positionStore.positions.remove(positionKey);
            }
        }
    }

    /**
     * Each path without an active book clears visible progress, including a getAudioPlayerService
     * call that throws a RuntimeException; otherwise the active book's progress for its active
     * file is pushed to that book's rows.
     */
    private void refreshVisibleRowAudioProgressFromPlayer() {
        if (mActivity == null || !isAdded()) {
            return;
        }
        MainActivityInterface activityInterface = (MainActivityInterface) mActivity;
        if (!activityInterface.isPlayerServiceRunning()) {
            clearAllVisibleAudioProgress();
            return;
        }
        AudioPlayerService service;
        try {
            service = activityInterface.getAudioPlayerService();
        } catch (RuntimeException e) {
            clearAllVisibleAudioProgress();
            return;
        }
        if (service == null) {
            clearAllVisibleAudioProgress();
            return;
        }
        final BookWrapper activeBook = service.getActiveBook();
        if (activeBook == null) {
            clearAllVisibleAudioProgress();
            return;
        }
        final double audioProgress = activeBook.getAudioProgress(service.getActiveBookFile(activeBook));
        updateVisibleRowAudioProgress(activeBook.getId(), audioProgress);
    }

    /**
     * Online, nothing changes; offline, the no-network view is added again after the configuration
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (FeatureFlags.isOnline()) {
            return;
        }
        addNoNetViewOf(this);
    }

    /**
     * Detaches this fragment from the loader and unregisters the loader's connectivity receiver.
     * unregisterReceiver throws when the receiver is not registered, which is caught; nulling the
     * monitor keeps a second pass from trying again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bookListDataProvider.listeners.remove(this);
        BookListLoader dataProvider = bookListDataProvider;
        ConnectivityMonitor connectivityMonitor = dataProvider.connectivityMonitor;
        if (connectivityMonitor != null) {
            connectivityMonitor.listeners.remove(dataProvider);
            try {
                dataProvider.activity.unregisterReceiver(dataProvider.connectivityMonitor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dataProvider.connectivityMonitor = null;
        }
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return ContextCompat.getColor(mActivity, 2131100668);
    }

    /**
     * Builds one action-bar view: a circular search button centred in a fixed square. The start
     * margin is cut by half the size difference so the button's edge, not the container's, lines
     * up with startMargin: with a 56 px container and a 40 px button it drops by 8 px. The
     * container carries ROW_CELL_ID.
     */
    @Override
    public ArrayList<ViewWithId> getActionbarCustomViews() {
        Context context = requireContext();
        ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
        FrameLayout searchContainer = new FrameLayout(context);
        int searchButtonSize = UiUtils.dpToPx(40.0F, context);
        int containerSize = (int) getResources().getDimension(2131166026);
        int startMargin = (int) getResources().getDimension(2131166774);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(containerSize, containerSize);
        containerParams.setMargins(
                startMargin - (containerSize - searchButtonSize) / 2,
                0,
                (int) getResources().getDimension(2131166796),
                0);
        searchContainer.setLayoutParams(containerParams);
        android.widget.ImageView searchButton = new android.widget.ImageView(context);
        FrameLayout.LayoutParams searchButtonParams = new FrameLayout.LayoutParams(searchButtonSize, searchButtonSize);
        searchButtonParams.gravity = Gravity.CENTER;
        searchButton.setLayoutParams(searchButtonParams);
        searchButton.setBackground(theme.getCircleButtonBackground(context));
        searchButton.setClipToOutline(false);
        searchButton.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        int searchButtonPadding = UiUtils.dpToPx(9.0F, context);
        searchButton.setPadding(searchButtonPadding, searchButtonPadding, searchButtonPadding, searchButtonPadding);
        searchButton.setImageResource(2131230919);
        searchButton.setColorFilter(theme.getIconColor(context));
        searchButton.setOnClickListener(this::openSearch);
        searchContainer.addView(searchButton);
        return new ArrayList<>(Collections.singletonList(new ViewWithId(ROW_CELL_ID, searchContainer)));
    }

    /**
     * Reuses convertView when one is given; theme colours are applied only when the layout is
     * first inflated. When isInInfinityTab is true and the book is available by subscription, both
     * price views are hidden. Otherwise a nonzero before-discount price is struck through, and a
     * current price of 0 shows a fixed string instead of a number.
     */
    @Override
    public View getFooterItemView(
            ListItem item, View convertView, int position, int viewType, ViewGroup parent) {
        ComponentHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(2131558811, null, false);
            holder = ComponentHolder.bindView(convertView);
            int textColor = ThemeManager.getCurrentTheme().getTextColor(mActivity);
            ((TextView) holder.extra).setTextColor(textColor);
            ((TextView) holder.extra).setBackground(ThemeManager.getCurrentTheme().getPriceBackground(mActivity));
            final int oldPriceColor = ThemeManager.getCurrentTheme().getOldPriceTextColor(mActivity);
            ((TextView) holder.context).setTextColor(oldPriceColor);
        } else holder = ComponentHolder.bindView(convertView);

        boolean currentTabIsInfinity = ((MainActivityInterface) mActivity).isInInfinityTab();

        if (currentTabIsInfinity && item.book.isSubscriptionAvailable()) {
            ((TextView) holder.context).setVisibility(View.GONE);
            ((TextView) holder.extra).setVisibility(View.GONE);
        } else {
            final float currentBeforeOffPrice =
                    item.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted());
            // A before-discount price of 0 means there is no old price to show, so that view is
            // hidden.
            if (currentBeforeOffPrice != 0f) {
                final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(15);
                // Prices keep Latin digits in restricted mode and get Persian digits otherwise.
                String oldPriceText = restrictedUtiles.formatPrice(
                                item.book.getCurrentBeforeOffPrice(
                                        restrictedUtiles.isRestricted())) + " " + restrictedUtiles.getCurrencyName();
                String format = restrictedUtiles.isRestricted() ? oldPriceText : NumberFormatter.format(oldPriceText);
                multiTypeHolder.appendStrikethrough(
                        ContextCompat.getColor(mActivity, 2131100661),
                        (int) mActivity.getResources().getDimension(2131166824),
                        format);
                ((TextView) holder.context).setSpannableStringBuilder(multiTypeHolder.buildSpannable());
                ((TextView) holder.context).setVisibility(View.VISIBLE);
            } else ((TextView) holder.context).setVisibility(View.GONE);

            ((TextView) holder.extra).setVisibility(View.VISIBLE);
            final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(15);
            final boolean priceTimeEnded =
                    item.book.getCurrentPrice(restrictedUtiles.isRestricted()) == 0;
            // The price colour comes from the book when it has one, else from the theme's text
            // colour; the same choice is repeated for the currency name.
            if (priceTimeEnded) {
                String text = mActivity.getResources().getString(2131952325);
                multiTypeHolder.appendText(
                        AppHelper.isEmpty(item.book.getPriceColor())
                                ? ThemeManager.getCurrentTheme().getTextColor(mActivity)
                                : AppHelper.parseColor(item.book.getPriceColor()),
                        (int) mActivity.getResources().getDimension(2131166824),
                        text);
            } else {
                String priceText = restrictedUtiles.formatPrice(
                                        item.book.getCurrentPrice(
                                                restrictedUtiles.isRestricted()));
                String priceString = restrictedUtiles.isRestricted() ? priceText : NumberFormatter.format(priceText);
                multiTypeHolder.appendText(
                        AppHelper.isEmpty(item.book.getPriceColor())
                                ? ThemeManager.getCurrentTheme().getTextColor(mActivity)
                                : AppHelper.parseColor(item.book.getPriceColor()),
                        (int) mActivity.getResources().getDimension(2131166824),
                        priceString);
                multiTypeHolder.appendText(
                        ContextCompat.getColor(mActivity, 2131100668),
                        (int) mActivity.getResources().getDimension(2131166824),
                        " ");
                // The currency name uses a different text size when not in restricted mode.
                String moneyUnit = restrictedUtiles.getCurrencyName();
                multiTypeHolder.appendText(
                        AppHelper.isEmpty(item.book.getPriceColor())
                                ? ThemeManager.getCurrentTheme().getTextColor(mActivity)
                                : AppHelper.parseColor(item.book.getPriceColor()),
                        (int)
                                (restrictedUtiles.isRestricted()
                                        ? mActivity.getResources().getDimension(2131166824)
                                        : mActivity.getResources().getDimension(2131166823)),
                        moneyUnit);
            }
            ((TextView) holder.extra).setSpannableStringBuilder(multiTypeHolder.buildSpannable());
        }
        // A click anywhere on the footer opens the book's details.
        View.OnClickListener clickListener = v -> openBookDetails(item, v);
        final View containerView = ((LinearLayout) holder.target);
        containerView.setOnClickListener(clickListener);
        return containerView;
    }

    /**
     * Creates the view holder once per recycled view and keeps it in the view's tag, so later
     * calls only rebind. The overlay callbacks capture this row's item, view and position for the
     * collapse animation and for the accept action.
     */
    @Override
    public View getItemView(
            ListItem item, View convertView, int position, int viewType, ViewGroup parent) {
        final DataProvider dataProvider = getProvider();
        if (convertView == null) {
            BaseViewHolder2 holder = bookListItemCreator.createViewHolder(parent, viewType);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        }
        final View itemView = convertView;
        bookListItemCreator.bindViewHolder(
                (BaseViewHolder2) itemView.getTag(),
                position,
                viewType,
                item,
                (BookListLoader) dataProvider,
                loadingButton -> handleOverlayButton(item, itemView, position, loadingButton),
                () -> handleOverlayBox(item));
        return itemView;
    }

    /**
     * Recolours the sort button only after getHeaderView has created it.
     */
    @Override
    public void syncTheme(ThemeResourceProvider resStore) {
        if (sortBtn != null) {
            sortBtn.setBackground(resStore.getSortButtonBackground(mActivity));
            sortBtnTitle.setTextColor(resStore.getTextColor(mActivity));
            sortBtnImage.setColorFilter(resStore.getTextColor(mActivity));
        }
    }

    /**
     * The cell toggle sits at the list start margin with square sides taken from a dimension; a
     * click switches type through toggleViewTypeFromCell.
     */
    private ImageView provideCellToggleView() {
        int toggleViewPadding = UiUtils.dpToPx(13.0F, mActivity);
        ImageView toggleView = new ImageView(mActivity);
        carbon.widget.FrameLayout.LayoutParams layoutParams =
                new carbon.widget.FrameLayout.LayoutParams(
                        getResources().getDimensionPixelSize(2131166026),
                        getResources().getDimensionPixelSize(2131166026));
        layoutParams.setMargins(
                getResources().getDimensionPixelSize(ir.zennetro.mybook.R.dimen.start_list_margin), 0, 0, 0);
        toggleView.setLayoutParams(layoutParams);
        UiUtils.imageLoader(mActivity).load(2131231781).into(toggleView);
        toggleView.setScaleType(ImageView.ScaleType.FIT_XY);
        toggleView.setPadding(
                toggleViewPadding, toggleViewPadding, toggleViewPadding, toggleViewPadding);
        toggleView.setOnClickListener(this::toggleViewTypeFromCell);
        return toggleView;
    }

    /**
     * Same size and margin as the cell toggle, with its own image and a click through
     * toggleViewTypeFromRow.
     */
    @NonNull
    private ImageView provideRowToggleView() {
        int toggleViewPadding = UiUtils.dpToPx(13.0F, mActivity);
        ImageView toggleView = new ImageView(mActivity);
        toggleView.setLayoutParams(
                new carbon.widget.FrameLayout.LayoutParams(
                        getResources().getDimensionPixelSize(2131166026),
                        getResources().getDimensionPixelSize(2131166026)));
        carbon.widget.FrameLayout.LayoutParams layoutParams =
                new carbon.widget.FrameLayout.LayoutParams(
                        getResources().getDimensionPixelSize(2131166026),
                        getResources().getDimensionPixelSize(2131166026));
        layoutParams.setMargins(
                getResources().getDimensionPixelSize(ir.zennetro.mybook.R.dimen.start_list_margin), 0, 0, 0);
        toggleView.setLayoutParams(layoutParams);
        UiUtils.imageLoader(mActivity).load(2131231782).into(toggleView);
        toggleView.setScaleType(ImageView.ScaleType.FIT_XY);
        toggleView.setPadding(
                toggleViewPadding, toggleViewPadding, toggleViewPadding, toggleViewPadding);
        toggleView.setOnClickListener(this::toggleViewTypeFromRow);
        return toggleView;
    }

    /**
     * Shows a single toggle: the cell toggle while the type is 16, the row toggle otherwise.
     * Returns early without a header or when toggles are disabled. addView throws
     * IllegalStateException for a view that already has a parent, and the catch keeps that from
     * escaping.
     */
    private void refreshToggleViewType() {
        if (headerContainer == null) return;
        if (!shouldShowViewTypeToggle()) return;

        try {
            if (addActionButtons) {
                final boolean isCurrentItemCell = currentViewType == 16;
                if (isCurrentItemCell) {
                    headerContainer.removeView(rowToggleView);
                    headerContainer.addView(cellToggleView);
                } else {
                    headerContainer.removeView(cellToggleView);
                    headerContainer.addView(rowToggleView);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Skipped when no analytics logger is set.
     */
    private void sendChangOrderEvent(String selectedItem) {
        AnalyticsLogger logger = AnalyticsProvider.logger;
        if (logger == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("selected", selectedItem);

        logger.logEvent(bundle, "booklist_change_order");
    }

    /**
     * Type 16 logs grid, any book-card type logs list, and other ids log nothing.
     */
    private void sendChangViewTypeClickEvent(int id) {
        if (id == 16) {
            AnalyticsLogger logger = AnalyticsProvider.logger;
            if (logger == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("type", "grid");

            logger.logEvent(bundle, "booklist_click_view");
        } else if (BoxAdapter.isBookCardType(id)) {
            AnalyticsLogger logger = AnalyticsProvider.logger;
            if (logger == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("type", "list");

            logger.logEvent(bundle, "booklist_click_view");
        }
    }

    /**
     * A null page name logs the open event without parameters.
     */
    private void sendCustomScreenViewEvent(String pageName) {
        AnalyticsLogger logger = AnalyticsProvider.logger;
        if (logger == null) return;
        if (pageName != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", pageName);
            logger.logEvent(bundle, "booklist_open");
        } else {
            logger.logEvent(null, "booklist_open");
        }
    }

    /**
     * Toggles exist only for non-podcast lists outside tabs.
     */
    private boolean shouldShowViewTypeToggle() {
        return !podcastPlayableList && !hasTabSeparated;
    }

    /**
     * The three plain subscriptions receive only events sent after subscribing; the three sticky
     * ones also receive the last event of their type, so login state and progress catch up on each
     * resume.
     */
    private void subscribeEvents() {
        compositeEventJob.add(eventFlowBus
                .builderFor(DownloadStateChangedEvent.class)
                .build(this::handleDataChanged));

        compositeEventJob.add(eventFlowBus
                .builderFor(ReloadEvent.class)
                .build(this::handleReload));

        compositeEventJob.add(eventFlowBus
                .builderFor(CategoryEvent.class)
                .build(this::handleCategory));

        EventFlowBuilderImpel<NavigationEvent> navigationEventBuilder =
                eventFlowBus.stickyBuilderFor(NavigationEvent.class);
        // A sticky builder replays the last NavigationEvent to a new subscriber (config.replay).
        compositeEventJob.add(navigationEventBuilder.build(this::handleLoginState));
        compositeEventJob.add(eventFlowBus
                .stickyBuilderFor(AudioProgressEvent.class)
                .build(this::handleAudioProgress));
        compositeEventJob.add(eventFlowBus.stickyBuilderFor(StudyBarBookEvent.class)
                .build(this::handlePlaybackProgress));
    }

    /**
     * Runs three steps in order: the overlay row slides left by the full screen width, its height
     * then animates from the header's layout height (run through dpToPx) to the standard item
     * height, and finally it fades in over 500 ms. The listeners on the height and fade steps act
     * on the header, and on this item and position, when those steps end.
     */
    private void updateGenreBox(final View view, final View header, final ListItem item, final int i) {
        final int i2 = header.getLayoutParams().height;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        final Animator translationXAnimator =
                ObjectAnimator.ofFloat(view, "translationX", 0.0f, (float) (-displayMetrics.widthPixels));
        translationXAnimator.setInterpolator(new AccelerateInterpolator());
        final ValueAnimator heightAnimator =
                ValueAnimator.ofFloat(
                        (float) UiUtils.dpToPx(i2, mActivity),
                        (float) BoxAdapter.getItemHeight(false, false));
        heightAnimator.setInterpolator(new AccelerateInterpolator());
        heightAnimator.addUpdateListener(animation -> applyGenreBoxHeight(view, header, animation));
        heightAnimator.addListener(new GenreBoxAnimatorListener(header, 1));

        final ObjectAnimator overlayFadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        overlayFadeInAnimator.setInterpolator(new DecelerateInterpolator());
        overlayFadeInAnimator.setDuration(500);

        overlayFadeInAnimator.addListener(new OverlayAnimatorListener(this, i, item));

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(translationXAnimator, heightAnimator, overlayFadeInAnimator);
        animatorSet.start();
    }

    /**
     * Maps adapter positions to child indices: with positions 10 to 14 visible, children 0 to 4
     * are checked. Ids of 0 or less are ignored, so clearing goes through
     * clearAllVisibleAudioProgress instead.
     */
    private void updateVisibleRowAudioProgress(int bookId, double progress) {
        if (listView == null || bookId <= 0) {
            return;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            View view = listView.getChildAt(i - firstVisiblePosition);
            if (view != null) {
                findAndUpdateAudioProgress(view, bookId, progress);
            }
        }
    }

    /**
     * The server's empty-result text replaces the default message when the response carries a
     * non-empty one.
     */
    public void addNoBookTextTooCenter() {
        TextView description = new TextView(mActivity);
        description.setLayoutParams(
                new LinearLayout.LayoutParams(
                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT));

        String serverError = getResources().getString(2131952116);
        if (response != null
                && response.emptyResult != null
                && !AppHelper.isEmpty(response.emptyResult.getText())) {
            serverError = response.emptyResult.getText();
        }
        description.setText(serverError);
        description.setGravity(Gravity.CENTER);
        description.setTextColor(ThemeManager.getCurrentTheme().getEmptyTextColor(mActivity));
        description.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(2131166821));

        addCenterView(description);
    }

    /**
     * A non-null response is kept even while detached, and detached pages are cached for onResume.
     * Load-more pages only append rows. A first page also fills in a missing title, logs the
     * screen view, applies the saved view type, enables toggles when asked, wires the sort button
     * once, and shows the empty message instead of rows when there are no books.
     */
    public void appendData(BookListData bookListDataContainer) {
        if (bookListDataContainer.response != null) {
            response = bookListDataContainer.response;
        }

        if (!isAdded()) {
            this.cachedData = bookListDataContainer;
        } else {
            applyBookListMetadata(bookListDataContainer);
            if (bookListDataContainer.isLoadMore) {
                appendListData(bookListDataContainer.books);
            } else {
                // An empty title is replaced by the loader's page title, and resetTitle makes the
                // action bar refresh further down.
                if (AppHelper.isEmpty(title)) {
                    title = bookListDataProvider.pageTitle;
                    resetTitle = true;
                }

                if (!AppHelper.isEmpty(title)) {
                    sendCustomScreenViewEvent(title);
                } else if (!AppHelper.isEmpty((String) getFragmentTitle())) {
                    sendCustomScreenViewEvent((String) getFragmentTitle());
                } else {
                    sendCustomScreenViewEvent(getResources().getString(2131953359));
                }

                // Podcast lists keep their forced row type and get no toggles here.
                if (!podcastPlayableList) {
                    final int selectedItemViewType = getDefaultViewTypeId();
                    if (selectedItemViewType != currentViewType) {
                        applyViewType(selectedItemViewType);
                    }

                    // Add toggleview types
                    if (bookListDataContainer.showViewTypeToggle) {
                        addActionButtons = true;
                    }
                }

                if (bookListDataContainer.sortOptions != null
                        && bookListDataContainer.sortOptions.size() != 0
                        && !isSortBtnAdded) {

                    createSortBottomSheet(bookListDataContainer);

                    isSortBtnAdded = true;
                }

                // Returns before the action-bar refresh and the row append below.
                if (bookListDataContainer.books == null
                        || bookListDataContainer.books.size() == 0) {
                    addNoBookTextTooCenter();
                    return;
                }

                // The action bar and toggles are refreshed only when a title was filled in or
                // toggles are enabled.
                if (resetTitle || addActionButtons) {
                    mActivity.refreshActionBar();
                    refreshToggleViewType();
                }

                appendListData(bookListDataContainer.books);
            }
        }
    }

    /**
     * Acts only when the podcast or badge flag differs from the current one. A podcast change
     * rebuilds the view types; becoming a podcast list hides the toggles and forces type 27, while
     * leaving it restores the saved type and shows toggles only on the first bucket outside tabs.
     * A podcast change notifies a tab host and refreshes the action bar; any change redraws the
     * rows.
     */
    public void applyBookListMetadata(BookListData bookListDataContainer) {
        boolean listHasChanged =
                bookListDataContainer.isPodcastPlayable != this.podcastPlayableList;
        boolean metaHasChanged =
                bookListDataContainer.showAudioPlayBadge != this.showAudioPlayBadge;
        if (!listHasChanged && !metaHasChanged) {
            return;
        }
        this.podcastPlayableList = bookListDataContainer.isPodcastPlayable;
        this.showAudioPlayBadge = bookListDataContainer.showAudioPlayBadge;
        if (listHasChanged && listView != null) {
            updateListViewTypes();
        }
        if (listHasChanged) {
            if (this.podcastPlayableList) {
                addActionButtons = false;
                hideToggleViews();
                forceRowViewType();
            } else {
                // Toggles come back only when the loader is at bucket offset 0; without a loader
                // they stay off.
                addActionButtons = bookListDataProvider != null
                        && bookListDataProvider.bucketOffset == 0
                        && !hasTabSeparated;
                currentViewType = getDefaultViewTypeId();
                if (listView != null) {
                    switchToViewType(currentViewType);
                }
                if (addActionButtons) {
                    refreshToggleViewType();
                }
            }
            notifyTabViewTypeStateChanged();
            mActivity.refreshActionBar();
        }
        if (listView != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Registers the row type, 27 for podcast lists and 15 otherwise, with a column count of 0 when
     * BoxAdapter has no layout config, 2 for a two-column config and 1 otherwise. Non-podcast
     * lists also get the cell type 16, using BoxAdapter's span count and half a spacing dimension.
     */
    @Override
    public List<ListViewType> onCreateViewTypes() {
        final ArrayList<ListViewType> viewTypes = new ArrayList<>();
        int listViewTypeId = podcastPlayableList ? 27 : 15;
        viewTypes.add(new ListViewType(
                mActivity,
                listViewTypeId,
                BoxAdapter.layoutConfig == null ? 0 : BoxAdapter.layoutConfig.isTwoColumn() ? 2 : 1,
                0,
                false));
        if (!podcastPlayableList) {
            viewTypes.add(new ListViewType(
                    mActivity,
                    16,
                    BoxAdapter.getSpanCount(),
                    mActivity.getResources().getDimensionPixelSize(2131166655) / 2,
                    true));
        }
        return viewTypes;
    }

    /**
     * && binds tighter than ||, so load-more pages are always appended; a first page is appended
     * only when online with flag false, and otherwise the no-network view is shown and appending
     * stops.
     */
    @Override
    public void onDataLoaded(BookListData data, Boolean flag) {
        if (FeatureFlags.isOnline() && !flag || data.isLoadMore) {
            appendData(data);
        } else {
            addNoNetView();
            stopAppending();
        }
    }

    @Override
    public void resetList() {
        hasErrorRow = false;
        super.resetList();
    }

    /**
     * With an error row the next request starts one bucket later: offset 3 becomes 4.
     */
    @Override
    public int getStartBucketOffset() {
        if (hasErrorRow) return bookListDataProvider.bucketOffset + 1;
        else return bookListDataProvider.bucketOffset;
    }

    /**
     * Creates the loader on first use from the response, filters, order and subscription flag,
     * registers this fragment as its listener and hands it to the activity; later calls return the
     * same loader.
     */
    @Override
    public DataProvider getProvider() {
        if (bookListDataProvider == null) {
            bookListDataProvider =
                    new BookListLoader(mActivity, response, repository, eventFlowBus,
                            fragmentFilters, currentOrderId, isSubscription());
            bookListDataProvider.listeners.add(this);
            ((MainActivityInterface) mActivity).setBookListDataProvider(bookListDataProvider);
        }
        return bookListDataProvider;
    }

    @Override
    public boolean hasActionbarElevationOnScroll() {
        return !hasTabSeparated;
    }

    /**
     * After the first resume, becoming visible pushes this list's filters to the activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && afterResume) {
            ((MainActivityInterface) mActivity).setCurrentFilters(fragmentFilters);
        }
    }

    /**
     * Podcast lists ignore the request. Otherwise logs the change, applies type 16 and saves it
     * under PREFS_VIEW_TYPE_ID, which getDefaultViewTypeId and syncViewTypeFromPrefs read.
     */
    public void setViewTypeCell() {
        if (podcastPlayableList) return;
        sendChangViewTypeClickEvent(16);
        applyViewType(16);
        prefs.sharedPreferences
                .edit()
                .putInt(
                        "PREFS_VIEW_TYPE_ID",
                        16)
                .apply();
    }

    /**
     * Podcast lists are forced to type 27 without saving; other lists apply and store 15, so only
     * 15 or 16 are saved by this class.
     */
    public void setViewTypeRow() {
        if (podcastPlayableList) {
            forceRowViewType();
            return;
        }
        final int viewTypeId = podcastPlayableList ? 27 : 15;
        sendChangViewTypeClickEvent(viewTypeId);
        applyViewType(viewTypeId);
        prefs.sharedPreferences
                .edit()
                .putInt("PREFS_VIEW_TYPE_ID", 15)
                .apply();
    }

    /**
     * Podcast lists use 27. Otherwise the saved value is read, defaulting to 15 when none is
     * stored; a value other than 15 or 16 is returned unchanged.
     */
    @Override
    public int getDefaultViewTypeId() {
        if (podcastPlayableList) {
            return 27;
        }
        int viewTypeId =
                prefs.sharedPreferences
                        .getInt(
                                "PREFS_VIEW_TYPE_ID",
                                15);
        if (viewTypeId == 15) {
            viewTypeId = podcastPlayableList ? 27 : 15;
        } else if (viewTypeId == 16) {
            viewTypeId = podcastPlayableList ? 27 : 16;
        }
        return viewTypeId;
    }

    /**
     * Brings this instance in line with the saved preference, applying the type only when it
     * differs from the current one.
     */
    public void syncViewTypeFromPrefs() {
        if (podcastPlayableList) {
            forceRowViewType();
            return;
        }
        final int viewTypeId = getDefaultViewTypeId();
        if (currentViewType != viewTypeId) {
            applyViewType(viewTypeId);
        }
    }

    /**
     * Special items take precedence: box headers 7, the subscription header 17, overlay boxes 21, section
     * titles 20, boxes their own listType. Plain books follow currentViewType.
     */
    @Override
    public int getItemViewType(ListItem listItem) {
        if (listItem.box != null) {
            hasHorizontalScroll();
            return listItem.box.listType;
        } else if (listItem.headerBox != null) {
            return 7;
        } else if (listItem.subscriptionHeader != null) {
            return 17;
        } else if (listItem.overlayBox != null) {
            return 21;
        } else if (listItem.sectionBox != null) {
            return 20;
        } else {
            return currentViewType;
        }
    }

    @Override
    public boolean isTabLayoutVisible() {
        return hasTabSeparated;
    }

    /**
     * Only ROW_CELL_ID toggles the view type; podcast lists ignore every action.
     */
    @Override
    public void onActionButtonSelected(View v, int id) {
        if (podcastPlayableList) {
            return;
        }
        switch (id) {
            case ROW_CELL_ID:
                toggleViewTypeFromRow(v);
                break;

            default:
                break;
        }
    }

    public boolean isPodcastPlayableList() {
        return podcastPlayableList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the header once and returns the same container afterwards. The sort button starts
     * hidden until createSortBottomSheet shows it; the toggles are created only when
     * shouldShowViewTypeToggle holds, and refreshToggleViewType adds the matching one.
     */
    @Override
    public View getHeaderView() {
        if (headerContainer != null) {
            return headerContainer;
        }

        headerContainer = new FrameLayout(mActivity);
        if (shouldShowViewTypeToggle()) {
            cellToggleView = provideCellToggleView();
            rowToggleView = provideRowToggleView();
        }
        AbsListView.LayoutParams params =
                new AbsListView.LayoutParams(
                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                        android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
        headerContainer.setLayoutParams(params);
        headerContainer.setPadding(0, 0, 0, 0);

        // Add sort by dropdown menu
        sortBtn = inflater.inflate(2131558788, null, false);
        sortBtnTitle = sortBtn.findViewById(2131363316);
        sortBtnImage = sortBtn.findViewById(2131363315);
        FrameLayout.LayoutParams sortBtnParams =
                new FrameLayout.LayoutParams(
                        android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                        android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
        // The sort button is aligned right, with top, right and bottom margins taken from
        // dimensions.
        sortBtnParams.gravity = Gravity.RIGHT;
        sortBtnParams.setMargins(
                0,
                (int) mActivity.getResources().getDimension(ir.zennetro.mybook.R.dimen.start_list_margin),
                (int) mActivity.getResources().getDimension(2131166655),
                (int) mActivity.getResources().getDimension(2131166661));
        sortBtn.setLayoutParams(sortBtnParams);
        sortBtn.setVisibility(View.GONE);
        headerContainer.addView(sortBtn);

        refreshToggleViewType();

        return headerContainer;
    }

    /**
     * Changes the loader's order and reloads without touching the sort button label or
     * currentOrderId.
     */
    public void resetOrder(SortOption selectedOrder) {
        sendChangOrderEvent(selectedOrder.title);
        bookListDataProvider.orderId = selectedOrder.id;
        resetList();
    }

    /**
     * With a listener set, sort options, errors and view-type changes are also passed to the tab
     * host.
     */
    public void setOnTabBookListener(TabBookListListener onTabBookListener) {
        this.onTabBookListener = onTabBookListener;
    }
}
