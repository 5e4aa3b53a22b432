/*
 * Shows the first page of the user's library as a list fragment whose header holds a shelf link, a
 * sort chooser and a show-read switch, and keeps that list in step with library sync. A sort
 * change and a flip of the read switch both end in resetListInternal; the switch does this by
 * setting collectionId to 1 or 10. While resumed, the fragment registers itself in the
 * LibrarySyncProvider's syncables and, when logged in, starts a sync. The startSyncing,
 * syncFinished and syncFail callbacks then fade the top loading bar and reload the list. Event-bus
 * subscriptions last from onCreateView to onDestroyView, and a LibraryUpdatedEvent re-applies the
 * current read filter.
 */
package ir.zennetro.mybook.fragments.library;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ViewWithId;
import unnamed.Analytics;
import unnamed.AnalyticsLogger;
import unnamed.DisposableBag;
import unnamed.EmptyStateView;
import unnamed.EmptyView;
import unnamed.IconSpanner;
import unnamed.LibraryUpdatedEvent;
import unnamed.DataProvider;
import unnamed.LoginUtils;
import unnamed.SortOption;
import unnamed.ClickableListItem;
import unnamed.TitledItem;
import unnamed.Syncable;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class LibraryFirstPageFragment extends Hilt_LibraryFirstPageFragment implements Syncable {
    /**
     * Shared sync coordinator. Its syncables list is how this fragment receives the sync
     * callbacks, and its syncing flag decides whether the delayed loading bar appears.
     */
    @Inject
    LibrarySyncProvider librarySyncProvider;
    /**
     * Built once by getHeaderView and reused. The widget fields below stay null until then, which
     * is why syncTheme and updateSortText test txtCat and headerViewSortTv.
     */
    private View mainLibHeaderView;
    /**
     * Shown and hidden only by fading alpha between 0 and 1 over 200 ms, never by changing
     * visibility.
     */
    private View topLoading;
    private ImageView libCatIcon;
    private TextView txtCat;
    private View divider;
    private TextView headerViewSortTv;
    private TextView headerViewShowReadTv;
    private ImageView libCatArrow;
    private ImageView iconSortTv;
    private View headerViewSortPanel;
    private View headerViewFilterPanel;
    private SwitchButton headerViewShowReadSwitch;
    /**
     * Last state of the show-read switch. It starts true to match collection 1 set in onCreate,
     * and it is re-applied whenever the library reports an update.
     */
    private Boolean isReadChecked = true;
    /**
     * Collects the subscriptions made in subscribeEvents so that disposeEvent can cancel all of
     * them together.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    /**
     * Sort in effect. It is compared by id rather than by title, so a separately built option with
     * the same id counts as unchanged.
     */
    private SortOption firstPageCurrentSortType;
    /**
     * Options for the sort sheet, in display order; each id is passed on as given.
     */
    private List<SortOption> sortWrapperItems;
    @Inject
    CommonServiceProxy commonServiceProxy;

    /**
     * Builds the sort options and picks the starting sort. onCreate calls it before
     * super.onCreate, so both fields are set before the base class's creation work runs.
     */
    private void createSortAndFilterItems() {
        sortWrapperItems = new ArrayList<>();
        sortWrapperItems.add(new SortOption(5, getString(R.string.sort_recently_opened)));
        sortWrapperItems.add(new SortOption(1, getString(R.string.sort_recently_added)));
        sortWrapperItems.add(new SortOption(2, getString(R.string.sort_recently_published)));
        sortWrapperItems.add(new SortOption(3, getString(R.string.sort_title)));
        sortWrapperItems.add(new SortOption(4, getString(R.string.sort_recently_newest_added)));

        // Starts on id 5. If that title equals the generic sort-by label, the first entry in the
        // list is used instead.
        firstPageCurrentSortType = new SortOption(5, getString(R.string.sort_recently_opened));
        if (firstPageCurrentSortType.title.equalsIgnoreCase(getString(R.string.sortby))) {
            firstPageCurrentSortType = sortWrapperItems.get(0);
        }
    }

    /**
     * Applies a sort picked in the bottom sheet. An unchanged id returns without touching the
     * label or the list; otherwise the label is refreshed and the list reset. Example: with id 5
     * current, picking title sort (id 3) reloads the list, while picking id 5 again does nothing.
     */
    private void sortFieldChanged(SortOption newSortType) {
        if (firstPageCurrentSortType.id == newSortType.id)
            return;
        firstPageCurrentSortType = newSortType;
        updateSortText();
        resetListInternal();
    }

    @Override
    public int getFragmentID() {
        return 10005;
    }

    /**
     * Pull-to-refresh starts a library sync and returns true to mark the gesture as handled; the
     * loading bar then follows the sync callbacks.
     */
    @Override
    public boolean onSwipeRefreshActivated() {
        super.onSwipeRefreshActivated();
        sync();
        return true;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public int getFragmentTitleGravity() {
        return 5;
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.library);
    }

    @Override
    public EmptyView createEmptyView() {
        return new EmptyStateView();
    }

    @Override
    public boolean isActionBarVisible() {
        return true;
    }

    /**
     * Offers a search icon only to logged-in users and returns null otherwise. The icon is given
     * id 1, which onActionButtonSelected matches.
     */
    @Override
    public ArrayList<ViewWithId> getActionbarCustomViews() {
        if (!LoginUtils.isLoggedIn()) {
            return null;
        }
        ArrayList<ViewWithId> list = new ArrayList<>();
        ImageView searchRight = new ImageView(activity);
        // The icon is a square of the action-bar icon size with an 18 dp inset on every side and a
        // 6 dp left margin, tinted with the current theme's icon color.
        int size = getResources().getDimensionPixelSize(R.dimen.actionBarIconSize);
        FrameLayout.LayoutParams params = new carbon.widget.FrameLayout.LayoutParams(size, size);
        params.leftMargin = IconSpanner.dpToPx(6.0F, activity);
        searchRight.setPadding(IconSpanner.dpToPx(18.0F, activity), IconSpanner.dpToPx(18.0F, activity),
                IconSpanner.dpToPx(18.0F, activity), IconSpanner.dpToPx(18.0F, activity));
        searchRight.setLayoutParams(params);
        searchRight.setContentDescription(getResources().getString(android.R.string.search_go));

        searchRight.setImageResource(R.drawable.icon_search_white);
        searchRight.setColorFilter(ThemeManager.getCurrentTheme().getIconColor(activity));
        list.add(new ViewWithId(1, searchRight));
        return list;
    }

    /**
     * Position 1 is the search icon's id. It opens library search with an empty query and logs a
     * click event only when an analytics logger is set.
     */
    @Override
    public void onActionButtonSelected(View view, int position) {
        super.onActionButtonSelected(view, position);
        if (position == 1) {
            ((MainActivity) activity).startLibrarySearchFragment("");
            AnalyticsLogger analytics = Analytics.logger;
            if (analytics != null) {
                analytics.logEvent(null, "lb_click_search");
            }
        }
    }

    /**
     * collectionId and isOnlyDownloaded are assigned after super.onCreate, so these values replace
     * whatever the base class set during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        createSortAndFilterItems();
        super.onCreate(savedInstanceState);
        collectionId = 1;
        isOnlyDownloaded = false;
    }

    /**
     * Subscribing here pairs with disposeEvent in onDestroyView, so each new view holds one live
     * subscription.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subscribeEvents();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        disposeEvent();
        super.onDestroyView();
    }

    /**
     * The fragment leaves the listener list only on destroy, so callbacks keep arriving while it
     * is paused; the isPaused checks in those callbacks handle that case.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (librarySyncProvider.syncables.contains(this)) {
            librarySyncProvider.syncables.remove(this);
        }
    }

    /**
     * The contains check stops repeated resumes from adding the fragment twice. When logged in,
     * every resume starts a sync and schedules the delayed loading check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!librarySyncProvider.syncables.contains(this)) {
            librarySyncProvider.syncables.add(this);
        }
        if (LoginUtils.isLoggedIn()) {
            updateCategorySubtitle();
            sync();
            showLoadingWithDelay();

        }


    }



    /**
     * Inflates and wires the header only on the first call and returns the same view afterwards;
     * the sort label is refreshed on every call.
     */
    @Override
    public View getHeaderView() {
        if (mainLibHeaderView == null) {
            mainLibHeaderView = activity.inflater.inflate(R.layout.layout_lib_header, null);
            View headerViewCatPanel = mainLibHeaderView.findViewById(R.id.headerViewCatPanel);
            libCatIcon = mainLibHeaderView.findViewById(R.id.headerViewCatIcon);
            libCatArrow = mainLibHeaderView.findViewById(R.id.libCatArrow);
            txtCat = mainLibHeaderView.findViewById(R.id.txtCat);
            divider = mainLibHeaderView.findViewById(R.id.divider);
            topLoading = mainLibHeaderView.findViewById(R.id.topLoading);
            headerViewSortPanel = mainLibHeaderView.findViewById(R.id.headerViewSortPanel);

            headerViewSortTv = mainLibHeaderView.findViewById(R.id.headerViewSortTv);

            headerViewSortTv = mainLibHeaderView.findViewById(R.id.headerViewSortTv);
            iconSortTv = mainLibHeaderView.findViewById(R.id.iconSortTv);
            headerViewFilterPanel = mainLibHeaderView.findViewById(R.id.headerViewFilterPanel);
            headerViewShowReadSwitch = mainLibHeaderView.findViewById(R.id.headerViewShowReadSwitch);
            headerViewShowReadTv = mainLibHeaderView.findViewById(R.id.headerViewShowReadTv);

            // A switch change logs the user id, reloads the list for the new collection through
            // toggleReadFilter, and stores the state for later reloads.
            headerViewShowReadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int userId = commonServiceProxy.getUserId();
                AnalyticsLogger analytics = Analytics.logger;
                if (analytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", userId);
                    analytics.logEvent(bundle, "lb_click_showRead");
                }
                toggleReadFilter(isChecked);
                isReadChecked = isChecked;
            });

            // Tapping the label toggles the switch, which fires the listener above.
            headerViewShowReadTv.setOnClickListener(v -> headerViewShowReadSwitch.toggle());

            headerViewCatPanel.setOnClickListener(v -> {
                AnalyticsLogger analytics = Analytics.logger;
                if (analytics != null) {
                    analytics.logEvent(null, "lb_click_shelves");
                }
                activity.startFragment(new NewLibraryCategoryListFragment());
            });

            // The sheet items are rebuilt on each tap, so the selected mark always reflects the
            // current sort.
            headerViewSortPanel.setOnClickListener(v ->
                    activity.showBottomSheetDialog(createSortBottomSheetItems())
            );
        }
        updateSortText();
        return mainLibHeaderView;
    }

    private void sync() {
        librarySyncProvider.sync(true, false);
    }

    /**
     * Unchecked selects collection 10 and checked selects collection 1. The list is reloaded
     * either way, even when the id is unchanged.
     */
    private void toggleReadFilter(boolean isReadVisible) {
        if (!isReadVisible) {
            collectionId = 10;
        } else {
            collectionId = 1;
        }
        resetListInternal();
    }


    @Override
    public DataProvider getProvider() {
        // A new provider is created on each call, bound to this fragment with 0 as its second
        // argument.
        return new LibraryListProvider(this, 0);
    }

    // Shows the top loading bar if a sync is still running after the delay.
    private void showLoadingWithDelay() {
        // Handler() binds to the calling thread's looper, here the main thread reached from
        // onResume. After 700 ms the bar fades in only if a sync is still running and the bar's
        // alpha is still 0, so syncs that finish sooner never show it.
        new Handler().postDelayed(() -> {
            if (librarySyncProvider.syncing) {
                if (topLoading.getAlpha() <= 0) {
                    topLoading.animate().alpha(1).setDuration(200);
                }
            }
        }, 700);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.pageTitle_libraryFirstPage);
    }

    private void updateCategorySubtitle() {
    }


    private void disposeEvent() {
        compositeEventJob.cancelAll();
    }


    /**
     * On each LibraryUpdatedEvent the current read filter is re-applied, which reloads the list.
     * The lambda returns null to satisfy the callback's return type.
     */
    private void subscribeEvents() {
        compositeEventJob.add(eventFlowBus.builderFor(LibraryUpdatedEvent.class).subscribe(event -> {
            toggleReadFilter(isReadChecked);
            return null;
        }));
    }

    /**
     * Does nothing while paused; the delayed check scheduled in onResume can still show the bar
     * after the fragment returns.
     */
    @Override
    public void startSyncing() {
        if (!isPaused)
            topLoading.animate().alpha(1).setDuration(200);
    }

    /**
     * Handled the same way as syncFinished, so a failed sync that reports done still refreshes the
     * subtitle and reloads the list.
     */
    @Override
    public void syncFail(boolean done) {
        if (isPaused && done) {
            isAnyChangForReset = true;
        } else {
            if (done) {
                topLoading.animate().alpha(0).setDuration(200);
                updateCategorySubtitle();
                resetListInternal();
            } else {
                topLoading.animate().alpha(0).setDuration(200);
            }
        }
    }

    /**
     * When paused and done, it only sets isAnyChangForReset and leaves the views untouched. In
     * every other case the bar fades out, and done also refreshes the subtitle and reloads the
     * list. Paused but not done also takes the second branch and fades the bar.
     */
    @Override
    public void syncFinished(boolean done) {
        if (isPaused && done) {
            isAnyChangForReset = true;
        } else {
            if (done) {
                topLoading.animate().alpha(0).setDuration(200);
                updateCategorySubtitle();
                resetListInternal();
            } else {
                topLoading.animate().alpha(0).setDuration(200);
            }
        }
    }

    /**
     * The cast expects the theme object to be a ThemeColors. The first group of widgets is
     * recolored only once the header exists, tested through txtCat; the sort panel and the two
     * labels are set after that block.
     */
    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        ThemeColors colors = (ThemeColors) theme;
        if (txtCat != null) {
            txtCat.setTextColor(colors.getTextColor(activity));
            libCatIcon.setColorFilter(colors.getIconColor(activity));
            libCatArrow.setColorFilter(colors.getTextColor(activity));
            divider.setBackgroundColor(colors.getDividerColor(activity));
            iconSortTv.setColorFilter(colors.getTextColor(activity));
        }
        headerViewSortPanel.setBackground(colors.getPanelBackground(activity));
        headerViewSortTv.setTextColor(colors.getTextColor(activity));
        headerViewShowReadTv.setTextColor(colors.getTextColor(activity));
    }

    /**
     * Does nothing before the header exists; getHeaderView calls it again once the label has been
     * found.
     */
    private void updateSortText() {
        if (headerViewSortTv != null)
            headerViewSortTv.setText(firstPageCurrentSortType.title);
    }

    /**
     * Builds one row per sort option and marks as selected the row whose id matches the current
     * sort. The loop index is copied into a final local so each click handler keeps its own
     * position.
     */
    private List<TitledItem> createSortBottomSheetItems() {
        ArrayList<TitledItem> list = new ArrayList<>();
        for (int i = 0; i < sortWrapperItems.size(); i++) {
            final int index = i;
            list.add(new ClickableListItem(sortWrapperItems.get(i).title,
                    sortWrapperItems.get(i).id == firstPageCurrentSortType.id,
                    view -> {
                        // The sort is applied before any logging, so the list reloads even when no
                        // analytics logger is set.
                        sortFieldChanged(sortWrapperItems.get(index));
                        String sortType = sortWrapperItems.get(index).title;
                        int userId = commonServiceProxy.getUserId();
                        AnalyticsLogger analytics = Analytics.logger;
                        if (analytics != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sort_type", sortType);
                            bundle.putInt("user_id", userId);
                            analytics.logEvent(bundle, "lb_click_mainSort");
                        }
                    }));
        }
        return list;
    }
    

}
