package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.zennetro.presentation.components.CustomListView;
import ir.zennetro.presentation.components.CustomSwipeRefreshLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;

import java.util.ArrayList;
import java.util.List;

/**
 * Every element of items must be an ItemDecoration, because ids are read through that cast. Any
 * other type throws ClassCastException.
 */
public abstract class PaginatedListFragment<T> extends BaseFragment2 {
    // Header and footer views
    public View headerView;
    public View footerView;

    // Main list view
    public CustomListView listView;

    // Pull-to-refresh container
    public CustomSwipeRefreshLayout refreshLayout;

    // Data
    public List<T> items;

    // UI state
    public boolean showHeader = true;
    public boolean showFooter = true;
    public boolean showEmptyState = true;

    // Selection
    public int selectedId = 0;

    // Adapter and paging
    public ActivityListAdapter pagingLoader;
    public PaginatedListAdapter adapter;
    public boolean pendingReload = false;
    public boolean flagEnabled;

    // Empty/error state container
    public FrameLayout contentContainer;

    // ========== Abstract methods to be implemented by subclasses ==========

    /**
     * Load the list of items to display
     */
    public abstract ArrayList loadItems();

    /**
     * Get the initial selection ID
     */
    public abstract int getInitialSelection();

    /**
     * Create a view for a single row in the list
     */
    public abstract View createRowView(Object item, View convertView, int position, int viewType, ViewGroup parent);

    /**
     * Return whether this list supports the flag functionality
     */
    public abstract boolean isFlagEnabled();

    /**
     * Create the presenter for paging logic
     */
    public abstract ItemAdapter2 createPagingPresenter();

    // ========== Lifecycle methods ==========

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check if flag is enabled
        flagEnabled = isFlagEnabled();

        // Load items and set initial selection
        this.items = loadItems();
        this.selectedId = getInitialSelection();

        // Ensure selectedId matches an actual item, else fall back to the first one
        if (this.items == null || this.items.size() == 0) {
            // With no items there is nothing to select, so 0 is used as the selection.
            this.selectedId = 0;
        } else {
            boolean found = false;
            for (T item : this.items) {
                if (((ItemDecoration) item).id == this.selectedId) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // An unknown selection falls back to the first item. For example, with ids 3 and 7
                // and a selection of 5, the selection becomes 3.
                this.selectedId = ((ItemDecoration) this.items.get(0)).id;
            }
        }

        // Create header and footer views
        this.headerView = createHeaderView();
        if (this.headerView != null) {
            this.headerView.setClickable(true);
        }

        this.footerView = createFooterView();
        if (this.footerView != null) {
            this.footerView.setClickable(true);
        }

        // Measure specs are computed but not used
        View.MeasureSpec.makeMeasureSpec(-1, Integer.MIN_VALUE);
        View.MeasureSpec.makeMeasureSpec(-2, Integer.MIN_VALUE);

        // Create the adapter
        this.pagingLoader = new ActivityListAdapter(
            this,
            getActivity(),
            this.items,
            this.selectedId
        );

        // Built after pagingLoader because it wraps that loader. Both must exist before
        // onCreateView attaches the adapter.
        this.adapter = new PaginatedListAdapter(
            this,
            requireActivity(),
            this.pagingLoader,
            createPagingPresenter(),
            flagEnabled
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the main layout
        ViewGroup rootView = (ViewGroup) inflater.inflate(2131558611, container, false);

        // Find views
        listView = rootView.findViewById(2131362631);
        contentContainer = rootView.findViewById(2131362322);
        ViewGroup headerContainer = rootView.findViewById(2131362632);

        // Setup top container
        View topHeader = createTopContainer(container);
        if (topHeader != null) {
            headerContainer.addView(topHeader);
        } else {
            // With no top view, the container is hidden so it takes no space.
            headerContainer.setVisibility(View.GONE);
        }

        // Setup swipe refresh
        refreshLayout = rootView.findViewById(2131364034);
        refreshLayout.setColorSchemeResources(2131100299);
        // The swipe gesture and its listener are both gated on the same check, so a
        // non-refreshable list never starts a refresh.
        refreshLayout.setEnabled(isRefreshable());

        if (isRefreshable()) {
            refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 5));
        }

        // Setup scroll listener
        if (isScrollListenerEnabled()) {
            listView.setOnScrollListener(new MultiScrollListener(this, 4));
        }

        // Set background color
        rootView.setBackgroundColor(getListBackgroundColor());

        // Add header and footer views to list
        if (this.headerView != null) {
            // Headers and footers are added before setAdapter. Older ListView versions reject
            // addHeaderView once an adapter is set.
            listView.addHeaderView(this.headerView);
        }
        if (this.footerView != null) {
            listView.addFooterView(this.footerView);
        }

        // Set adapter
        listView.setAdapter(this.adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refresh items
        ReaderState pagingState = this.pagingLoader;
        List newItems = loadItems();
        // The map is rebuilt from a fresh load. A null load leaves it empty, and with duplicate
        // ids the later item wins.
        SparseArray map = pagingState.itemsById;
        map.clear();
        if (newItems != null) {
            for (ItemDecoration item : (List<ItemDecoration>) newItems) {
                map.put(item.id, item);
            }
        }

        // Update adapter
        PaginatedListAdapter adapter = this.adapter;
        getResources().getConfiguration();
        ((ReaderState) adapter.source).refresh();
        adapter.notifyDataSetChanged();

        // Handle pending reload
        if (this.pendingReload) {
            // Cleared before resetIfAdded, which also clears it. A pending reload is honored once
            // per resume.
            this.pendingReload = false;
            resetIfAdded();
        }

        // Apply theme updates
        applyTheme(ThemeManager.getInstance());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Refresh items
        ReaderState pagingState = this.pagingLoader;
        List newItems = loadItems();
        SparseArray map = pagingState.itemsById;
        // Same rebuild as onResume, but without the pending reload or the theme pass.
        map.clear();
        if (newItems != null) {
            for (ItemDecoration item : (List<ItemDecoration>) newItems) {
                map.put(item.id, item);
            }
        }

        // Update adapter
        PaginatedListAdapter adapter = this.adapter;
        ((ReaderState) adapter.source).refresh();
        adapter.notifyDataSetChanged();
    }

    // ========== Public methods ==========

    /**
     * Scroll to the top of the list
     */
    @Override
    public void scrollToTop(boolean smooth) {
        // A no-op until onCreateView has set the list.
        if (this.listView == null) return;
        if (smooth) {
            this.listView.smoothScrollToPosition(0);
        } else {
            this.listView.setSelection(0);
        }
    }

    // ========== Helper methods ==========

    /**
     * Reset the state if the fragment is added
     */
    public final void resetIfAdded() {
        if (isAdded()) {
            resetState();
        }
    }

    /**
     * Reset all state and UI
     */
    public void resetState() {
        // A no-op until onCreate has built the adapter.
        if (this.adapter == null) return;

        this.pendingReload = false;

        // Clear content container
        this.contentContainer.removeAllViews();
        this.contentContainer.setVisibility(View.GONE);

        this.refreshLayout.setVisibility(View.VISIBLE);

        // Reset adapter
        PaginatedListAdapter adapter = this.adapter;
        ((ReaderState) adapter.source).clearAll();
        // Data, paginator, end flag and hasMore are all reset before the notify, so the list
        // redraws from an empty first page.
        adapter.paginator.reset();
        adapter.endReached = false;
        adapter.setHasMore(true);
        adapter.notifyDataSetChanged();

        updateHeader();
    }

    /**
     * Remove the current header
     */
    public final void removeHeader() {
        if (this.headerView != null) {
            this.listView.removeHeaderView(this.headerView);
        }
        // Rebuilds the header last, after the data is cleared.
        isRefreshable();
    }

    /**
     * Show empty or error state views
     */
    public final void showEmptyOrErrorView() {
        if (this instanceof SubscriptionPlanBuyFabFragment) {
            View customView = this.activity.getLayoutInflater().inflate(2131558616, null, false);
            ImageView icon = customView.findViewById(2131361987);
            DeviceUtils.imageLoader(this.activity).load(ContextCompat.getDrawable(this.activity, 2131230812)).into(icon);
            ((TextView) customView.findViewById(2131364285)).setTextColor(ThemeManager.getInstance().getInfoTextColor(this.activity));

            setupEmptyView(customView);
            // Shows the view, which also sets pendingReload so the next onResume resets the list.
            showViews(customView);
        } else if (!isSpecialMode() || !AppUtils.isFeatureEnabled() || !AppConfig.getInstance().readingTimeShow) {
            // Show default empty state
            View defaultView = this.activity.getLayoutInflater().inflate(2131558617, null, false);
            setupEmptyView(defaultView);
            showViews(defaultView);
        }
    }

    /**
     * Whether this is a reading-time fragment
     */
    public boolean isSpecialMode() {
        return this instanceof ReadingTimeFragment;
    }

    /**
     * Show the content container with given views
     */
    public final void showViews(View... views) {
        // Marks the list for a reset on the next onResume, because it is now hidden behind these
        // views.
        this.pendingReload = true;
        this.contentContainer.removeAllViews();

        for (View view : views) {
            this.contentContainer.addView(view);
        }

        this.contentContainer.setVisibility(View.VISIBLE);
        this.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Update the header view
     */
    public final void updateHeader() {
        // Any exception while swapping headers is printed and swallowed, so the list keeps its
        // prior state.
        try {
            removeHeader();
            this.headerView = createHeaderView();
            if (this.headerView != null) {
                if (isSpecialMode()) {
                    // Only add header if enabled for special mode
                    if (AppConfig.getInstance().readingTimeShow) {
                        this.headerView.setClickable(true);
                        this.listView.addHeaderView(this.headerView);
                    }
                } else {
                    this.headerView = createHeaderView();
                    this.headerView.setClickable(true);
                    this.listView.addHeaderView(this.headerView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mark loading as finished with no more items
     */
    public final void refreshEmptyList() {
        PaginatedListAdapter adapter = this.adapter;
        adapter.setHasMore(false);
        // Cleared before the notify, so the redraw sees no pending load.
        adapter.pendingState = null;
        adapter.notifyDataSetChanged();
        adapter.onLoadFinished();

        if (isRefreshable()) {
            SwipeRefreshLayout swipeLayout = this.refreshLayout;
            if (swipeLayout != null && swipeLayout.isRefreshing()) {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. The task runs on a later loop turn, not inside this call.
                new Handler().post(new ListTaskRunnable(this, 2));
            }
        }
    }

    /**
     * Notify adapter that data changed
     */
    public final void notifyAdapterDataChanged() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Remove an item from the list
     */
    public final void removeItem(Object item) {
        ((ReaderState) this.adapter.source).remove(item);
    }

    /**
     * Change the column setting while keeping the scroll position
     */
    public final void restoreScrollPosition(int targetPosition) {
        ActivityListAdapter pagingListener = this.pagingLoader;
        pagingListener.columnSetting = targetPosition;
        // The column count is read before refresh so the old and new counts can be compared.
        int currentSize = pagingListener.columnCount;
        pagingListener.refresh();
        pagingListener.notifyDataSetChanged();
        int newSize = pagingListener.columnCount;

        AdapterView adapterView = pagingListener.fragment.listView;
        // Keeps roughly the same items in view. For example, if row 5 is first, with 2 columns
        // before and 3 after, the new row is ceil(5 × 2 / 3) = 4.
        adapterView.setSelection((int) Math.ceil((double)(adapterView.getFirstVisiblePosition() * currentSize) / (double) newSize));
    }

    /**
     * Called after items are loaded
     */
    public final void onItemsLoaded(List list) {
        PaginatedListAdapter adapter = this.adapter;
        // A null or empty page ends paging. Otherwise the page is appended and more may follow.
        if (list != null && list.size() != 0) {
            ((ReaderState) adapter.source).addItems(list);
        } else {
            adapter.setHasMore(false);
        }
        adapter.pendingState = null;
        adapter.notifyDataSetChanged();
        adapter.onLoadFinished();

        if (isRefreshable()) {
            SwipeRefreshLayout swipeLayout = this.refreshLayout;
            if (swipeLayout != null && swipeLayout.isRefreshing()) {
                new Handler().post(new ListTaskRunnable(this, 0));
            }
        }
    }

    // ========== Optional override methods ==========

    /**
     * Check if this fragment supports refresh
     */
    public boolean isRefreshable() {
        // Only fragments that are also Constants support refresh.
        return this instanceof Constants;
    }

    /**
     * Check if this fragment should set the scroll listener
     */
    public boolean isScrollListenerEnabled() {
        // Tied to showHeader, so turning off the header also drops the scroll listener.
        return this.showHeader;
    }

    /**
     * Get the background color for the list
     */
    public int getListBackgroundColor() {
        return 0;
    }

    /**
     * Create the header view (override if needed)
     */
    public View createHeaderView() {
        return null;
    }

    /**
     * Create the footer view (override if needed)
     */
    public View createFooterView() {
        return null;
    }

    public int getColumnCount() {
        return 0;
    }

    /**
     * Create the top container view (override if needed)
     */
    public View createTopContainer(ViewGroup parent) {
        return null;
    }

    public View bindHeaderView(Object item, View convertView) {
        return null;
    }

    /**
     * Get the item view type (override if needed)
     */
    public int getItemViewType(Object item) {
        return 0;
    }

    /**
     * Stop the refresh indicator
     */
    public boolean stopRefreshing() {
        this.refreshLayout.setRefreshing(false);
        // Always returns false.
        return false;
    }

    public void onPageRequested() {
    }

    public View createItemView(ViewGroup parent) {
        if (this.adapter.getState() == 1) {
            // Row sized from the screen height
            View view = this.activity.inflater.inflate(2131558966, parent, false);
            int screenHeight = DeviceUtils.getScreenHeight(this.activity);
            float dimen1 = this.activity.getResources().getDimension(2131166722);
            float dimen2 = this.activity.getResources().getDimension(2131166026);
            // dimen2 is truncated to int once and also added unrounded. For example, with dimen1 =
            // 10.5 and dimen2 = 20.7 this gives (20 + 10.5) × 2 + 20.7 = 81.7.
            float totalHeight = ((int) this.activity.getResources().getDimension(2131166026) + dimen1) * 2.0F + dimen2;

            float extraHeight = 0.0F;
            // Compact layouts get no extra height.
            if (!this.isCompact()) {
                extraHeight = this.activity.getResources().getDimensionPixelSize(2131166026);
            }

            if (this.hasExtraBars()) {
                // The height is truncated to int. For example, a screen height of 1000 minus 81.7
                // gives 918.
                view.setLayoutParams(new AbsListView.LayoutParams(-1, (int)(screenHeight - totalHeight)));
            } else {
                view.setLayoutParams(new AbsListView.LayoutParams(-1, (int)(DeviceUtils.getScreenHeight(this.activity) - dimen1 + extraHeight)));
            }
            return view;
        } else {
            return this.activity.inflater.inflate(2131558968, parent, false);
        }
    }

    /**
     * Set up empty view with proper styling
     */
    public final void setupEmptyView(View emptyView) {
        // The view must contain both the icon and the button, otherwise the calls below fail on
        // null.
        ImageView icon = emptyView.findViewById(2131362987);
        ButtonWithLoading button = emptyView.findViewById(2131363789);

        // Theme colors are applied each time this runs, so every newly inflated empty view matches
        // the current theme.
        button.setOnClickListener(new ClickHandler3(12, this, button));

        // Apply theme styling
        ThemeManager theme = ThemeManager.getInstance();
        emptyView.setBackgroundColor(theme.getBackgroundColor(this.activity));
        icon.setImageResource(theme.getEmptyIconRes());

        ((TextView) emptyView.findViewById(2131364118)).setTextColor(theme.getEmptyTextColor(this.activity));
    }
}
