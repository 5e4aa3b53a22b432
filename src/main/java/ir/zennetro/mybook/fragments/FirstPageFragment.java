/*
 * Runs the first-page list screen on top of a shared list fragment base. It supplies a custom
 * action bar with category and search buttons, themed from a live theme stream. It also supplies a
 * reading-time header, built on first use when both a config switch and a feature flag are on.
 * Event-bus jobs for reading-desk and logged-out events are started in onCreateView and cancelled
 * in onDestroyView, and the handlers reload the list. On network return, the connectivity monitor
 * callback either sends locally stored desk ids to the server and reloads, or, after an offline
 * period with nothing stored, refreshes the header and reloads.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import io.appmetrica.analytics.AppMetrica;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.subscription.SubsCheckService;

import java.util.ArrayList;

import javax.inject.Inject;
import kotlin.Unit;

import kotlinx.coroutines.Job;

import unnamed.ActionbarHolder;
import unnamed.AnalyticsLogger;
import unnamed.ApiCallbacks;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ReadingDeskBodyItem;
import unnamed.DeskChangeRequest;
import unnamed.DeskSyncAction;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.BookListData;
import unnamed.ListItem;
import unnamed.ListScrollListener;
import unnamed.MainActivityInterface;
import unnamed.NavigationTarget;
import unnamed.NetworkStateListener;
import unnamed.ObserverPair;
import unnamed.ReadingDeskEvent;
import unnamed.ReceiverRegistrar;
import unnamed.ScrollListener;
import unnamed.ShowEvent;
import unnamed.SubscriptionCheckHelper;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.AppUtils3;

/**
 * Implements NetworkStateListener so the connectivity monitor can call networkAvailable and
 * networkUnavailable, and ScrollListener so it can hand itself to the list's scroll listener; both
 * scroll callbacks do nothing.
 */
@AndroidEntryPoint
public class FirstPageFragment extends Hilt_FirstPageFragment implements NetworkStateListener, ScrollListener {

    /**
     * registerNetworkListener adds this fragment to the monitor's listeners and registers the
     * monitor as a broadcast receiver; unregisterNetworkListener nulls this field, so after that
     * both methods do nothing.
     */
    @Inject
    ConnectivityMonitor connectivityMonitor;
    @Inject
    EventFlowBus eventFlowBus;
    @Inject
    CommonServiceProxy commonServiceProxy;
    private boolean isSliderDisplayed;
    /**
     * Built on the first getHeaderView call and reused after that; onLoggedOutEvent clears it so
     * the next call builds a new one.
     */
    private ReadingTimeLayout readingTimeView;
    /**
     * Set with readingTimeView in createReadingTimeView; networkAvailable needs both to be
     * non-null before it sends stored desk ids.
     */
    private ReadingTimeViewModel readingTimeViewModel;
    /**
     * Handles returned by the event bus, kept so that cancelAllEvents and onLoggedOutEvent can
     * cancel the same jobs that subscribeEvents started.
     */
    private Job refreshedColdEventJob;
    private Job loggedOutEventJob;

    /**
     * Set by networkUnavailable and cleared only in networkAvailable's branch for when no ids are
     * stored, so that branch refreshes the header and list once per offline period.
     */
    private boolean userWentOffline;

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public boolean isActionBarVisible() {
        return true;
    }

    @Override
    public View getActionbarFullView() {
        // Inflates without a parent, then looks up each required child in turn; when a lookup
        // fails, the nested checks record that child's id in missingId so the throw after the
        // chain can name it.
        View view = getLayoutInflater().inflate(2131558936, null, false);
        // Starts at the first lookup's id, so a missing category container falls straight through
        // to the throw with this id.
        int missingId = 2131362328;
        ConstraintLayout categoryContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362328);
        if (categoryContainer != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, 2131364072);
            if (searchIcon != null) {
                ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364079);
                if (searchContainer != null) {
                    TextView categoryText = (TextView) ViewBindings.findChildViewById(view, 2131364434);
                    if (categoryText != null) {
                        TextView searchText = (TextView) ViewBindings.findChildViewById(view, 2131364454);
                        if (searchText != null) {
                            ActionbarHolder binding = new ActionbarHolder(root, categoryContainer, searchIcon,
                                    searchContainer, categoryText, searchText);

                            // Both buttons route to private handlers that open the category list
                            // or the search screen through the host activity.
                            binding.categoryContainer.setOnClickListener(v -> onCategoryClicked(v));
                            binding.searchContainer.setOnClickListener(v -> onSearchClicked(v));

                            binding.searchText.setText(getResources().getString(R.string.category,
                                    "\u06a9\u062a\u0627\u0628\u200c\u0647\u0627"));

                            // Re-applies colours on every theme change; getViewLifecycleOwner
                            // needs the fragment's view to exist, so this method must only be
                            // called after onCreateView, and observing stops when that view is
                            // destroyed.
                            ThemeManager.getThemeLiveData().observe(
                                    getViewLifecycleOwner(),
                                    theme -> applyTheme(binding, theme)
                            );

                            // The inflated root has no parent and so carries no layout params;
                            // this gives it full width and the action bar height dimension.
                            ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) getResources().getDimension(R.dimen.actionbar_height)
                            );

                            binding.root.setLayoutParams(layoutParams1);

                            return binding.root;
                        }
                        missingId = 2131364454;
                    } else {
                        missingId = 2131364434;
                    }
                } else {
                    missingId = 2131364079;
                }
            } else {
                missingId = 2131364072;
            }
        }
        // Turns the recorded id into its resource name so the error message names the absent child
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isFirstPageFragment() {
        return true;
    }

    @Override
    public boolean isActionBarLineVisible() {
        return false;
    }

    @Override
    public int getFragmentTitleGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void deserializeBundle() {

        // Ignores any arguments: this page always runs with no filters and page type 0.
        fragmentFilters = null;
        pageType = 0;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public View getHeaderView() {
        // A header is returned only when the config's readingTimeShow is on and the feature flag
        // is enabled; in every other case the list has no header.
        if (commonServiceProxy.getConfig().readingTimeShow) {

            if (FeatureFlags.isEnabled() && readingTimeView != null) {
                return readingTimeView;
            }

            if (FeatureFlags.isEnabled()) {
                // Casts the host activity, so this path requires an AudioPlayerActivity host; any
                // other host fails the cast.
                createReadingTimeView((AudioPlayerActivity) mActivity);
                return readingTimeView;
            }
        }
        return null;
    }

    public void initNoConnectionView(View noConnectionLayout) {
        initNoNetView(noConnectionLayout);
    }

    @Override
    public void networkAvailable() {
        Context context = requireContext();
        // Chooses a path by the desk ids stored while offline. Example: with no stored ids and
        // userWentOffline true, the header and list are refreshed once and the flag is cleared.
        // With stored ids 5 and 9, one request with two Add items is sent and the list is reset at
        // once, without waiting for the response.
        if (AppUtils3.getOfflineBookIds(context).length == 0) {
            if (userWentOffline) {
                refreshReadingTimeView();
                resetList();
                userWentOffline = false;
            }
        } else {
            // Syncing needs the header's view model; without it the stored ids are left in place
            // and only the list is reset.
            if (readingTimeView != null && readingTimeViewModel != null) {
                ReadingTimeViewModel viewModel = readingTimeViewModel;
                // Send the locally stored desk ids to the server as "Add" changes
                ArrayList<ReadingDeskBodyItem> changes = new ArrayList<>();
                // Reads the stored ids again, this time through the view model's application
                // context, so each id becomes one Add item.
                for (int deskId : AppUtils3.getOfflineBookIds(viewModel.application)) {
                    changes.add(new ReadingDeskBodyItem(deskId, "Add"));
                }
                DeskChangeRequest request = new DeskChangeRequest(changes);
                // The request runs on the IO scheduler and its result is handled on the main
                // thread.
                // The desk service's POST v4/desk (ReadingTimeService.sendDeskActions).
                Observable<Object> call = ((ApiProviderImpl) viewModel.apiProvider).getDeskApi()
                        .sendDeskActions(request)
                        .map(new ApiCallbacks(21))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Subscribing is what starts the request; the pair of callbacks passed here
                // receives the response and handles failures.
                call.subscribe(new ObserverPair(new DeskSyncAction(viewModel), new ApiCallbacks(22)));
            }
            resetList();
        }
    }

    @Override
    public void networkUnavailable() {
        // Only records the loss; the recovery work happens in networkAvailable.
        userWentOffline = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableListAnimation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Event jobs follow the view's lifetime: they start here on each view creation and are
        // cancelled in onDestroyView, so recreating the view does not stack subscriptions.
        subscribeEvents();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Jobs are cancelled before the base tears the view down, so no handler reloads a list
        // that is being destroyed.
        cancelAllEvents();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity's progress indicator is stopped only when a reading-time header exists.
        if (readingTimeView != null) {
            mActivity.stopProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the header on every resume, so a header cleared by a logout or a changed flag
        // takes effect when the page returns.
        updateHeaderView();
    }

    /**
     * Resolves every colour and drawable against the current context, which requireContext demands
     * be attached; the search text and the category text both use the action bar text colour.
     */
    private void applyTheme(ActionbarHolder binding, ThemeResourceProvider theme) {

        binding.root.setBackgroundColor(theme.getActionbarBackgroundColor(requireContext()));

        Drawable searchBg = theme.getSearchBoxBackground(requireContext());
        binding.searchContainer.setBackground(searchBg);

        int searchIconColor = theme.getIconColor(requireContext());
        binding.searchIcon.setColorFilter(searchIconColor);

        int searchTextColor = theme.getActionbarTextColor(requireContext());
        binding.searchText.setTextColor(searchTextColor);

        Drawable categoryBg = theme.getCategoryButtonBackground(requireContext());
        binding.categoryContainer.setBackground(categoryBg);

        int categoryTextColor = theme.getActionbarTextColor(requireContext());
        binding.categoryText.setTextColor(categoryTextColor);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passes this fragment as the scroll target that ListScrollListener forwards to.
        addListViewScrollListener(this);

        // Runs a direct subscription check and then also starts SubsCheckService; starting a
        // service can throw, for example under background start limits, so that failure is
        // reported and the view still opens.
        SubscriptionCheckHelper.check(this.requireContext().getApplicationContext());

        try {
            Context context = this.requireContext();
            context.startService(new Intent(context, SubsCheckService.class));
        } catch (Exception e) {
            AppMetrica.reportError("SubscriptionCheck", "SubsCheckService", e);
        }
    }

    /**
     * CATEGORY reloads the list; UPDATE_READING_DESK first refreshes the header's connection state
     * when a header exists, then reloads; other targets are ignored. Returns null in place of
     * Unit.
     */
    private Unit onReadingDeskEvent(ReadingDeskEvent event) {
        if (event.target == NavigationTarget.CATEGORY) {
            resetList();
        } else if (event.target == NavigationTarget.UPDATE_READING_DESK) {
            if (readingTimeView != null) {
                readingTimeView.refreshConnectionState();
            }
            resetList();
        }
        return null;
    }

    /**
     * Clears the header so the next getHeaderView builds a new layout, then cancels its own job,
     * so only the first logout event per view lifetime is handled until subscribeEvents runs
     * again.
     */
    private Unit onLoggedOutEvent(ShowEvent showEvent) {
        readingTimeView = null;
        eventFlowBus.cancelJob(loggedOutEventJob);
        return null;
    }

    private void subscribeEvents() {
        // Each build call registers a handler for one event class and returns the Job kept for
        // cancelling it.
        refreshedColdEventJob =
                eventFlowBus.builderFor(ReadingDeskEvent.class).build(
                        event -> (FirstPageFragment.this.onReadingDeskEvent(event)));

        loggedOutEventJob =
                eventFlowBus.builderFor(ShowEvent.class).build(
                        event -> (FirstPageFragment.this.onLoggedOutEvent(event)));

        // When the view is recreated while a header already exists, the header's own event
        // observers are started again.
        if (readingTimeView != null) {
            readingTimeView.observeEvents();
        }
    }

    private void cancelAllEvents() {
        // Cancels the same two jobs that subscribeEvents started.
        eventFlowBus.cancelJob(loggedOutEventJob);
        eventFlowBus.cancelJob(refreshedColdEventJob);
    }

    public void addListViewScrollListener(ScrollListener scrollable) {

        // Replaces any earlier scroll listener on the list with one tied to this fragment and the
        // given target.
        listView.setOnScrollListener(new ListScrollListener(this, scrollable, 1));
    }

    // Override method on appendData to refresh actionbar
    @Override
    public void appendData(BookListData listData) {
        // The action bar is refreshed before the base appends the new data.
        mActivity.refreshActionBar();
        super.appendData(listData);
    }

    private ListItem getItemByIndex(int index) {
        return (ListItem) listView.getItemAtPosition(index);
    }

    /**
     * Scans the visible range for an item whose box listType is 24; any exception while reading or
     * casting an item, such as an index past the adapter's end, counts as not found.
     */
    private boolean isBannerSliderViewHolderDisplayed(int firstVisibleItem, int visibleItemsCount) {
        try {
            int next;
            int index;
            for (index = firstVisibleItem; index < firstVisibleItem + visibleItemsCount; index = next) {
                next = index + 1;
                if (this.getItemByIndex(index).box.listType == 24) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void scrollStateChanged(int view, int scrollState) {
    }

    @Override
    public void scrollChanged(int position, int offset, boolean isMinimized, boolean userMoving) {
    }

    /**
     * On API 34 and above, registration goes through ReceiverRegistrar; older levels call
     * registerReceiver on the activity directly, both with the connectivity change action.
     */
    public void registerNetworkListener() {
        if (connectivityMonitor != null) {
            connectivityMonitor.listeners.add(this);
            if (Build.VERSION.SDK_INT >= 34) {
                ReceiverRegistrar.registerReceiver(
                        mActivity,
                        connectivityMonitor,
                        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                );
            } else {
                mActivity.registerReceiver(connectivityMonitor,
                        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }

        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * caught and printed, so this method can also be called when registration never happened.
     */
    public void unregisterNetworkListener() {
        if (connectivityMonitor != null) {
            connectivityMonitor.listeners.remove(this);

            try {
                mActivity.unregisterReceiver(connectivityMonitor);
            } catch (Exception e) {
                e.printStackTrace();
            }

            connectivityMonitor = null;
        }
    }

    /**
     * The view models come from this fragment's ViewModelProvider, so they are scoped to the
     * fragment, and later calls get the same instances; the layout gets the activity and all three
     * before it is stored.
     */
    public void createReadingTimeView(AudioPlayerActivity parentActivity) {

        ReadingDeskViewModel readingDeskViewModel =
                new ViewModelProvider(this).get(ReadingDeskViewModel.class);
        ReadingReportViewModel readingReportViewModel =
                new ViewModelProvider(this).get(ReadingReportViewModel.class);

        readingTimeViewModel =
                new ViewModelProvider(this).get(ReadingTimeViewModel.class);

        ReadingTimeLayout layout = new ReadingTimeLayout(parentActivity);
        layout.setParentActivity(parentActivity);
        layout.set_readingTimeViewModel(readingTimeViewModel);
        layout.set_readingDeskViewModel(readingDeskViewModel);
        layout.set_readingReportViewModel(readingReportViewModel);
        readingTimeView = layout;
    }

    @Override
    public void refreshReadingTimeView() {
        // Refreshes the connection state only when the header exists and has inflated its layout;
        // otherwise it does nothing.
        if (readingTimeView != null) {
            if (readingTimeView.isLayoutInflated()) {
                readingTimeView.refreshConnectionState();
            }
        }
    }

    /**
     * Releases the header's own subscriptions; with no header it does nothing.
     */
    public void cancelReadingTimeEvents() {
        if (readingTimeView != null) {
            readingTimeView.disposeSubscriptions();
        }
    }

    @Override
    public int getFragmentID() {
        return 1001;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getString(R.string.analytic_firstpage);
    }

    /**
     * Opens the category list, then logs an analytics event with the user id only if the static
     * logger has been set.
     */
    private void onCategoryClicked(View view) {
        mActivity.startFragment(new CategoryListFragment());
        int userId = this.commonServiceProxy.getUserId();

        AnalyticsLogger logger = ErrorLogger.analyticsLogger;
        if (logger != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", userId);
            logger.logEvent(bundle, "tg_main_category");
        }
    }

    /**
     * Casts the host activity to MainActivityInterface to open search.
     */
    private void onSearchClicked(View view) {
        ((MainActivityInterface) this.mActivity).goToSearch(false);
    }

}
