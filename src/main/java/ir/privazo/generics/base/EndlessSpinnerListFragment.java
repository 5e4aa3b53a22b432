/*
 * Abstract base for a list screen that fills itself page by page through two adapters: a view-type
 * adapter that holds the items, wrapped by a load-more adapter that pulls pages from the
 * subclass's data provider and becomes the list's adapter. onCreate resolves the view types,
 * measures any quick header or footer, and builds both adapters; onCreateView inflates the layout,
 * installs the views and scroll listeners, and attaches the adapter, so onCreate must run first.
 * Quick header and footer views float over the list, offset by their margins; they follow
 * scrolling, then snap fully shown or fully hidden through an animation, while blank dummy rows of
 * the same height keep list content clear of them. A center container can replace the list with a
 * message view, such as the no-network view with its retry button, and the list is reloaded on
 * resume while one is showing. Subclasses supply the view types, provider and item views, and
 * override hook methods that return null, false or 0 by default.
 */
package ir.privazo.generics.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.components.CustomListView;
import ir.zennetro.presentation.components.CustomSwipeRefreshLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.List;

import javax.inject.Inject;

import unnamed.DataProvider;
import unnamed.DispatchRunnable;
import unnamed.FeatureFlags;
import unnamed.ListViewType;
import unnamed.LoadMoreAdapter;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.UiUtils;
import unnamed.ViewTypeListAdapter;

/**
 * Item is the element type the subclass draws in getItemView; the public static helpers below let
 * code outside an instance read and move the quick-view state.
 */
public abstract class EndlessSpinnerListFragment<Item> extends ActionBarScreen {

    /**
     * Duration of a snap across the full quick-view height; animateOffsets scales it by distance,
     * so a 50 px move on a 100 px header runs 200 ms.
     */
    private final static long ANIMATION_DURATION = 400L;
    protected final static int BUCKET_SIZE = 18;
    protected CustomSwipeRefreshLayout swipeRefreshLayout;
    protected CustomListView listView;
    protected FrameLayout centerViewContainer;
    private List<ListViewType> viewTypeList;
    /**
     * Resolved in onCreate to an id present in viewTypeList, else the first entry's id, or 0 when
     * there are no view types.
     */
    private int defaultViewTypeId = 0;
    /**
     * Holds the items and view types; endlessAdapter wraps it as wrappedAdapter, and most item
     * operations here cast wrappedAdapter back to ViewTypeListAdapter.
     */
    private ViewTypeListAdapter blAdaptor;
    /**
     * The adapter actually set on listView; it carries the loading flag, the cached pending view,
     * the first-load flag and the data provider.
     */
    private LoadMoreAdapter endlessAdapter;
    private boolean runInBackground;
    private View headerView;
    private View footerView;
    @Inject
    CommonServiceProxy commonServiceProxy;
    /**
     * Last scroll state reported by whichever scroll listener onCreateView installed.
     */
    int lastScrollState = 0;
    private boolean hasActionbarElevationOnScroll = true;
    private boolean listAnimation = true;
    /**
     * The running snap animation; a manual scroll or a new snap clears it first, so the old
     * animation stops writing margins.
     */
    private Animation mAnimation;
    /**
     * Direction of the last quick-view move, true when delta was negative; snapQuickViews hides
     * the views when true and shows them when false.
     */
    private boolean mIsScrollingUp;
    /**
     * Floating header added to the root layout; its top margin, kept in mHeaderTop, is what moves
     * it.
     */
    private View mRealHeader;
    private LinearLayout.LayoutParams mRealHeaderLayoutParams;
    /**
     * Floating footer added to the root layout; its bottom margin, kept in mFooterBottom, is what
     * moves it.
     */
    private View mRealFooter;
    private LinearLayout.LayoutParams mRealFooterLayoutParams;
    private OnSnappedChangeListener mOnSnappedChangeListener;
    /**
     * Blank list header and footer rows sized to the quick views, so the first and last list rows
     * are not hidden under them.
     */
    private View mDummyHeader;
    private View mDummyFooter;
    /**
     * True while the quick views rest at an end; snapQuickViews does nothing when it is true.
     */
    private boolean mIsSnapped = true;
    /**
     * True until QuickViewLayoutListener has run once and replaced the measured heights with
     * laid-out ones.
     */
    private boolean mIsWaitingForExactHeaderHeight = true;
    private boolean mIsUsingHeader = false;
    private boolean mIsUsingFooter = false;
    private int mHeaderHeight = 0;
    private int mFooterHeight = 0;
    /**
     * Margins run from -height (fully hidden) up to 0 (fully shown).
     */
    private int mHeaderTop = 0;
    private int mFooterBottom = 0;
    /**
     * Set when a center view replaces the list, so onResume reloads the list; removeCenterView
     * clears it.
     */
    private boolean resetOnResume = false;
    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener =
            new QuickViewLayoutListener();

    /** Told when the quick header/footer snaps fully shown or fully hidden. */
    public interface OnSnappedChangeListener {
        void onSnappedChange(boolean snapped);
    }

    /**
     * These static accessors read or write the fields directly; the setters do not relayout any
     * view.
     */
    public static boolean isUsingFooter(EndlessSpinnerListFragment fragment) {
        return fragment.mIsUsingFooter;
    }

    public static View getRealHeader(EndlessSpinnerListFragment fragment) {
        return fragment.mRealHeader;
    }

    public static LinearLayout.LayoutParams getRealHeaderLayoutParams(EndlessSpinnerListFragment fragment) {
        return fragment.mRealHeaderLayoutParams;
    }

    public static void setFooterBottom(EndlessSpinnerListFragment fragment, int footerBottom) {
        fragment.mFooterBottom = footerBottom;
    }

    public static void setFooterHeight(EndlessSpinnerListFragment fragment, int footerHeight) {
        fragment.mFooterHeight = footerHeight;
    }

    public static void setHeaderHeight(EndlessSpinnerListFragment fragment, int headerHeight) {
        fragment.mHeaderHeight = headerHeight;
    }

    public static void setHeaderTop(EndlessSpinnerListFragment fragment, int headerTop) {
        fragment.mHeaderTop = headerTop;
    }

    public static void stopWaitingForExactHeaderHeight(EndlessSpinnerListFragment fragment) {
        fragment.mIsWaitingForExactHeaderHeight = false;
    }

    // Moves the quick header/footer by the scrolled amount, clamped to their visible range.
    public static void scrollQuickViewsBy(EndlessSpinnerListFragment fragment, int delta) {
        // Drops a running snap so its next frame does not overwrite the margin this scroll sets.
        if (fragment.mAnimation != null) {
            if (fragment.mRealHeader != null) {
                fragment.mRealHeader.clearAnimation();
            }
            if (fragment.mRealFooter != null) {
                fragment.mRealFooter.clearAnimation();
            }
            fragment.mAnimation = null;
        }
        // A positive delta moves the views toward shown and is clamped so the offset stops at 0:
        // top -30 with delta 50 becomes delta 30 and top 0. The header's offset decides the clamp
        // when a header is used, and the footer gets the same delta.
        if (delta > 0) {
            int offset;
            if (fragment.mIsUsingHeader) {
                offset = fragment.mHeaderTop;
                if (offset + delta > 0) {
                    delta = -offset;
                }
            } else {
                offset = fragment.mFooterBottom;
                if (offset + delta > 0) {
                    delta = -offset;
                }
            }
        } else {
            // A zero delta changes nothing.
            if (delta >= 0) {
                return;
            }
            int offset;
            int height;
            if (fragment.mIsUsingHeader) {
                offset = fragment.mHeaderTop;
                height = fragment.mHeaderHeight;
                // A negative delta is clamped so the offset stops at -height: height 100, top -80,
                // delta -50 gives -130, so delta becomes -20 and top -100.
                if (offset + delta < -height) {
                    delta = -(height + offset);
                }
            } else {
                offset = fragment.mFooterBottom;
                height = fragment.mFooterHeight;
                if (offset + delta < -height) {
                    delta = -(height + offset);
                }
            }
        }
        // Recorded for snapQuickViews, which hides on an upward move and shows on a downward one.
        fragment.mIsScrollingUp = delta < 0;
        if (fragment.mIsUsingHeader) {
            int headerTop = fragment.mHeaderTop + delta;
            fragment.mHeaderTop = headerTop;
            LinearLayout.LayoutParams headerParams = fragment.mRealHeaderLayoutParams;
            // setLayoutParams triggers a layout pass, so it is only called when the margin really
            // changed.
            if (headerParams.topMargin != headerTop) {
                headerParams.topMargin = headerTop;
                fragment.mRealHeader.setLayoutParams(headerParams);
            }
        }
        if (fragment.mIsUsingFooter) {
            int footerBottom = fragment.mFooterBottom + delta;
            fragment.mFooterBottom = footerBottom;
            LinearLayout.LayoutParams footerParams = fragment.mRealFooterLayoutParams;
            if (footerParams.bottomMargin != footerBottom) {
                footerParams.bottomMargin = footerBottom;
                fragment.mRealFooter.setLayoutParams(footerParams);
            }
        }
    }

    // Animates partially shown quick header/footer to fully hidden or fully shown.
    public static void snapQuickViews(EndlessSpinnerListFragment fragment) {
        // Runs only after the scroll listener has marked the views unsnapped.
        if (!fragment.mIsSnapped) {
            boolean usingHeader = fragment.mIsUsingHeader;
            if (usingHeader) {
                int headerTop = fragment.mHeaderTop;
                // Returns when the header is past shown (above 0) or already fully hidden; at
                // exactly 0 it still animates. The footer's offset is checked only when there is
                // no header.
                if (headerTop > 0 || headerTop <= -fragment.mHeaderHeight) {
                    return;
                }
            } else {
                int footerBottom = fragment.mFooterBottom;
                if (footerBottom > 0 || footerBottom <= -fragment.mFooterHeight) {
                    return;
                }
            }
            // Scrolling up hides every quick view in use, animating to -height; scrolling down
            // brings it back to 0. For example, header top -40 of height 100 while scrolling up
            // animates -40 to -100.
            if (fragment.mIsScrollingUp) {
                if (usingHeader && fragment.mIsUsingFooter) {
                    fragment.animateOffsets(fragment.mHeaderTop, -fragment.mHeaderHeight, fragment.mFooterBottom,
                            -fragment.mFooterHeight);
                } else if (usingHeader) {
                    fragment.animateOffsets(fragment.mHeaderTop, -fragment.mHeaderHeight, 0.0F, 0.0F);
                } else if (fragment.mIsUsingFooter) {
                    fragment.animateOffsets(0.0F, 0.0F, fragment.mFooterBottom, -fragment.mFooterHeight);
                }
            } else if (usingHeader && fragment.mIsUsingFooter) {
                fragment.animateOffsets(fragment.mHeaderTop, 0.0F, fragment.mFooterBottom, 0.0F);
            } else if (usingHeader) {
                fragment.animateOffsets(fragment.mHeaderTop, 0.0F, 0.0F, 0.0F);
            } else if (fragment.mIsUsingFooter) {
                fragment.animateOffsets(0.0F, 0.0F, fragment.mFooterBottom, 0.0F);
            }
        }
    }

    /**
     * Only writes the flag; the snap listener is told by the scroll listener and by
     * HeaderAnimation, not here.
     */
    public static void setSnapped(EndlessSpinnerListFragment fragment, boolean snapped) {
        if (fragment.mIsSnapped != snapped) {
            fragment.mIsSnapped = snapped;
        }
    }

    public static int getFooterBottom(EndlessSpinnerListFragment fragment) {
        return fragment.mFooterBottom;
    }

    public static int getQuickFooterHeight(EndlessSpinnerListFragment fragment) {
        return fragment.mFooterHeight;
    }

    public static int getQuickHeaderHeight(EndlessSpinnerListFragment fragment) {
        return fragment.mHeaderHeight;
    }

    public static int getHeaderTop(EndlessSpinnerListFragment fragment) {
        return fragment.mHeaderTop;
    }

    public static boolean isUsingHeader(EndlessSpinnerListFragment fragment) {
        return fragment.mIsUsingHeader;
    }

    /**
     * Selects the load-more adapter's last position, count - 1.
     */
    public static void scrollListToBottom(EndlessSpinnerListFragment fragment) {
        fragment.listView.setSelection(fragment.endlessAdapter.getCount() - 1);
    }

    public static boolean isListAnimationEnabled(EndlessSpinnerListFragment fragment) {
        return fragment.listAnimation;
    }

    public static boolean isWaitingForExactHeaderHeight(EndlessSpinnerListFragment fragment) {
        return fragment.mIsWaitingForExactHeaderHeight;
    }

    public static View getRealFooter(EndlessSpinnerListFragment fragment) {
        return fragment.mRealFooter;
    }

    public static View getDummyFooter(EndlessSpinnerListFragment fragment) {
        return fragment.mDummyFooter;
    }

    public static View getDummyHeader(EndlessSpinnerListFragment fragment) {
        return fragment.mDummyHeader;
    }

    public static LinearLayout.LayoutParams getRealFooterLayoutParams(EndlessSpinnerListFragment fragment) {
        return fragment.mRealFooterLayoutParams;
    }

    /**
     * Cancels any running snap, then builds one animation that moves both views from start to end.
     * Its duration is the full-height duration scaled by distance: header height 120 and a move of
     * -60 gives 400 * 0.5 = 200 ms. With a header the header's ratio sets the time and the footer
     * shares the same animation; otherwise the footer's ratio is used.
     */
    public final void animateOffsets(float startHeaderOffset, float endHeaderOffset,
            float startFooterOffset, float endFooterOffset) {
        if (mAnimation != null) {
            if (mRealHeader != null) {
                mRealHeader.clearAnimation();
            }
            if (mRealFooter != null) {
                mRealFooter.clearAnimation();
            }
            mAnimation = null;
        }

        float headerDelta = endHeaderOffset - startHeaderOffset;
        float footerDelta = endFooterOffset - startFooterOffset;
        mAnimation = new HeaderAnimation(startHeaderOffset, headerDelta, startFooterOffset,
                footerDelta);
        if (mIsUsingHeader) {
            mAnimation.setDuration(
                    Math.abs((long) (ANIMATION_DURATION * (headerDelta / mHeaderHeight))));
            mRealHeader.startAnimation(mAnimation);
            if (mIsUsingFooter) {
                mRealFooter.startAnimation(mAnimation);
            }
        } else {
            mAnimation.setDuration(
                    Math.abs((long) (ANIMATION_DURATION * (footerDelta / mFooterHeight))));
            mRealFooter.startAnimation(mAnimation);
        }
    }


    /**
     * Replaces the list with the given views and hides the refresh layout; the flag makes onResume
     * reload the list if the screen is left and shown again.
     */
    public void addCenterView(View... views) {
        resetOnResume = true;
        centerViewContainer.removeAllViews();
        for (View view : views) {
            centerViewContainer.addView(view);
        }
        centerViewContainer.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Adds at the end of the wrapped view-type adapter's items.
     */
    public void addEnd(Item item) {
        ((ViewTypeListAdapter) this.endlessAdapter.wrappedAdapter).addEnd(item);
    }

    /**
     * Adds at the front of the wrapped view-type adapter's items.
     */
    public void addFirst(Item item) {
        ((ViewTypeListAdapter) this.endlessAdapter.wrappedAdapter).addFirst(item);
    }

    /**
     * Hooks below return null, false or 0 here; subclasses override them to supply views or turn
     * features on.
     */
    public View getStickyFooterView(ViewGroup container) {
        return null;
    }

    public View getHeaderView() {
        return null;
    }


    public View getFooterView() {
        return null;
    }

    public boolean isFirstPageFragment() {
        return false;
    }

    public View getSlidingStickyFooter(ViewGroup container) {
        return null;
    }

    public int getStartBucketOffset() {
        return 0;
    }

    public boolean isSubscriptionPage() {
        return false;
    }

    public View getFooterItemView(Item item, View convertView, int position, int viewType, ViewGroup parent) {
        return null;
    }

    /**
     * Skipped for a non-subscription first page when the first-page feature flag and the config's
     * readingTimeShow are both on; otherwise it inflates the no-network layout, themes it, wires
     * the retry button and shows it in the center container.
     */
    public void addNoNetView() {
        if (!isSubscriptionPage() && isFirstPageFragment() && FeatureFlags.isFirstPageFeatureEnabled()
                && commonServiceProxy.getConfig().readingTimeShow) {
            return;
        }
        View noNetView = mActivity.getLayoutInflater().inflate(R.layout.endless_no_net, null, false);
        ImageView connectIv = (ImageView) noNetView.findViewById(2131361952);
        UiUtils.imageLoader(mActivity).load(ContextCompat.getDrawable(mActivity, 2131230813)).into(connectIv);
        TextView title = (TextView) noNetView.findViewById(R.id.endless_no_net_title);
        title.setTextColor(ThemeManager.current().getPrimaryTextColor(mActivity));
        initNoNetView(noNetView);
        addCenterView(noNetView);
    }

    // addTopScrollListener(ScrollListener) cut: its TopScrollListener exists nowhere and nothing calls it.

    public void appendListData(List<Item> data) {
        // Non-empty data is appended; null or empty data turns loading off, which ends further
        // page requests.
        LoadMoreAdapter endlessAdapter = this.endlessAdapter;
        if (data != null && data.size() != 0) {
            ((ViewTypeListAdapter) endlessAdapter.wrappedAdapter).appendItems(data);
        } else {
            endlessAdapter.setLoading(false);
        }
        // Clearing the cached pending view makes the adapter build a new spinner view the next
        // time one is needed.
        endlessAdapter.pendingView = null;
        endlessAdapter.notifyDataSetChanged();
        // onFirstLoadFinished runs once per load cycle; resetList sets the flag back to false.
        if (!endlessAdapter.firstLoadFinished) {
            endlessAdapter.onFirstLoadFinished();
            endlessAdapter.firstLoadFinished = true;
        }
        // While the refresh spinner shows, a FragmentRunnable with code 2 is posted to this
        // thread's looper, so it runs after the current pass.
        if (isSwipeRefreshSupported() && swipeRefreshLayout != null &&
                swipeRefreshLayout.isRefreshing()) {
            new Handler().post(new FragmentRunnable(this, 2));
        }
    }

    /**
     * Must be called before onCreateView, which is where the flag decides whether
     * ElevationScrollListener is installed.
     */
    public void disableActionbarElevationOnScroll() {
        hasActionbarElevationOnScroll = false;
    }

    /**
     * Only read back through isListAnimationEnabled.
     */
    public void disableListAnimation() {
        listAnimation = false;
    }

    public void disableSpinner() {
    }

    public int getBackgroundColor() {
        return 0;
    }

    /**
     * The id the view-type adapter is drawing with now, as set by switchToViewType or the default.
     */
    public int getCurrentViewTypeId() {
        return blAdaptor.currentViewTypeId;
    }

    public int getListCount() {
        return endlessAdapter.getCount();
    }

    /**
     * The items held by the wrapped view-type adapter.
     */
    public List<Item> getListItems() {
        return ((ViewTypeListAdapter) endlessAdapter.wrappedAdapter).getItems();
    }

    /**
     * When the load-more adapter reports a count of 1, a full-height spinner is built; otherwise a
     * single spinner row is used. Both are tinted with the current theme's progress bar color.
     */
    public View getPendingView(ViewGroup group) {
        int count = endlessAdapter.getCount();
        int noOffset = 0;
        if (count == 1) {
            View view = mActivity.inflater.inflate(R.layout.endless_spinner_full, group, false);
            ThemeResourceProvider theme = ThemeManager.current();
            ((LProgressWheel) view.findViewById(R.id.endless_spinner_wheel)).setBarColor(theme.getProgressBarColor(mActivity));
            int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
            float barHeight = mActivity.getResources().getDimension(R.dimen.endless_bar_height);
            float lineHeight = mActivity.getResources().getDimension(R.dimen.endless_line_height);
            float occupiedHeight = ((int) mActivity.getResources().getDimension(R.dimen.endless_line_height) + barHeight) * 2.0F
                    + lineHeight;
            // The line height in pixels is added back when the action bar line is hidden, else 0:
            // 1920 - 168 + 3 gives 1755 px.
            float lineOffset = !isActionBarLineVisible()
                    ? mActivity.getResources().getDimensionPixelSize(R.dimen.endless_line_height) : noOffset;
            if (isTabLayoutVisible()) {
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (screenHeight - occupiedHeight)));
            } else {
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (screenHeight - barHeight + lineOffset)));
            }
            return view;
        }
        View view = mActivity.inflater.inflate(R.layout.endless_spinner_row, group, false);
        ThemeResourceProvider theme = ThemeManager.current();
        ((LProgressWheel) view.findViewById(R.id.endless_spinner_wheel)).setBarColor(theme.getProgressBarColor(mActivity));
        return view;
    }

    public int getListBottomOffset() {
        return 0;
    }


    public View getQuickFooter() {
        return null;
    }

    public View getQuickHeader() {
        return null;
    }

    public int getHeaderHeight() {
        return 0;
    }


    public int getTopListPadding() {
        return 0;
    }

    public boolean hasActionbarElevationOnScroll() {
        return hasActionbarElevationOnScroll;
    }

    /**
     * Sets the list's interceptEnabled flag; listView must exist, so this runs only after
     * onCreateView.
     */
    public void hasHorizontalScroll() {
        listView.interceptEnabled = true;
    }

    public boolean hasTabSeparated() {
        return false;
    }

    /** Screens under a tab layout take its height off the first-page spinner. */
    public boolean isTabLayoutVisible() {
        return false;
    }

    /**
     * Themes the no-network view and wires its retry button.
     */
    public void initNoNetView(View view) {
        ImageView iconIv = (ImageView) view.findViewById(R.id.endless_no_net_icon);
        ButtonWithLoading button = (ButtonWithLoading) view.findViewById(R.id.endless_no_net_retry);
        button.setText(getString(R.string.retry));
        // Retry: back to the list and load it again once the network is there.
        button.setOnClickListener(v -> {
            if (FeatureFlags.isNetworkAvailable()) {
                removeCenterView();
                resetList();
            } else if (mActivity != null) {
                mActivity.showNoConnectionWarningToast();
            }
        });
        view.setBackgroundColor(ThemeManager.current().getBackgroundColor(mActivity));
        iconIv.setImageDrawable(ThemeManager.current().getRetryImageDrawable(mActivity));
        TextView title = (TextView) view.findViewById(R.id.endless_no_net_title);
        title.setTextColor(ThemeManager.current().getPrimaryTextColor(mActivity));
    }

    /**
     * Moves the list by delta pixels without animation by re-placing the first visible row; at
     * least one row must be visible, since getChildAt(0) is dereferenced.
     */
    public void jumpScrollBy(int delta) {
        this.listView.setSelectionFromTop(this.listView.getFirstVisiblePosition(),
                this.listView.getChildAt(0).getTop() + delta);
    }

    public void notifyDataSetChanged() {
        endlessAdapter.notifyDataSetChanged();
    }

    /**
     * Skips the refresh when the fragment is not attached to an activity.
     */
    public void notifyDataSetChangedInternal() {
        if (isAdded()) {
            this.notifyDataSetChanged();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        blAdaptor.setViewTypes(onCreateViewTypes());
        ((ViewTypeListAdapter) endlessAdapter.wrappedAdapter).rebuildRows();
        endlessAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runInBackground = isRunInBackground();
        viewTypeList = onCreateViewTypes();
        defaultViewTypeId = getDefaultViewTypeId();

        boolean existInList = false;


        // The default id must name an existing view type: with ids 3 and 5 and a default of 7, 3
        // is used.
        if (viewTypeList != null && viewTypeList.size() != 0) {
            for (ListViewType listViewType : viewTypeList) {
                if (listViewType.id==defaultViewTypeId){
                    existInList=true;
                    break;
                }
            }
            if (!existInList){
                defaultViewTypeId=viewTypeList.get(0).id;
            }
        } else{
            defaultViewTypeId = 0;
        }
        headerView = getHeaderView();
        if (headerView != null) {
            headerView.setClickable(true);
        }

        footerView = getFooterView();
        if (footerView != null) {
            footerView.setClickable(true);
        }

        // A non-null quick header or footer turns quick-view handling on; its layout params pin it
        // to the top or bottom.
        mRealHeader = getQuickHeader();
        mRealFooter = getQuickFooter();
        mIsUsingHeader = mRealHeader != null;
        mIsUsingFooter = mRealFooter != null;
        if (mIsUsingHeader) {
            mRealHeaderLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRealHeaderLayoutParams.gravity = Gravity.TOP;
        }
        if (mIsUsingFooter) {
            mRealFooterLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRealFooterLayoutParams.gravity = Gravity.BOTTOM;
        }
        // Heights measured here are only a first estimate; QuickViewLayoutListener replaces them
        // with the laid-out heights.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT,
                View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT,
                View.MeasureSpec.AT_MOST);
        if (mIsUsingHeader) {
            mRealHeader.measure(widthMeasureSpec, heightMeasureSpec);
            mHeaderHeight = mRealHeader.getMeasuredHeight();
        }
        if (mIsUsingFooter) {
            mRealFooter.measure(widthMeasureSpec, heightMeasureSpec);
            mFooterHeight = mRealFooter.getMeasuredHeight();
        }
        // Both adapters are built here, once, so onCreateView can attach them; getProvider is
        // called only at this point.
        this.blAdaptor = new SpinnerListAdapter(this, getMActivity(),
                viewTypeList, defaultViewTypeId);
        this.endlessAdapter = new EndlessSpinnerAdapter(this, this.requireActivity(),
                this.blAdaptor, this.getProvider(), runInBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootContainer = (ViewGroup) inflater.inflate(R.layout.endless_list_fragment, container,
                false);
        listView = (CustomListView) rootContainer.findViewById(R.id.endless_list_view);
        centerViewContainer = (FrameLayout) rootContainer.findViewById(R.id.endless_center_container);

        ViewGroup stickyFooterLayout = (ViewGroup) rootContainer.findViewById(R.id.endless_sticky_footer);
        // The sticky footer container is hidden when the subclass supplies no view for it.
        View stickyFooter = getStickyFooterView(container);
        if (stickyFooter != null) {
            stickyFooterLayout.addView(stickyFooter);
        } else {
            stickyFooterLayout.setVisibility(View.GONE);
        }

        swipeRefreshLayout = (CustomSwipeRefreshLayout) rootContainer.findViewById(R.id.endless_swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setEnabled(isSwipeRefreshSupported());
        // Moves the refresh spinner below the quick header, ending at 1.5 times its height: 150 px
        // for a 100 px header.
        if (mIsUsingHeader) {
            swipeRefreshLayout.setProgressViewOffset(false, 0,
                    (int) (mHeaderHeight * 1.5));
        }
        if (isSwipeRefreshSupported()) {
            swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefreshActivated);
        }
        listView.setPadding(0, 0, 0, getListBottomOffset());
        // ListView keeps a single scroll listener, so this one is replaced below when quick views
        // are in use.
        if (hasActionbarElevationOnScroll()) {
            listView.setOnScrollListener(new ElevationScrollListener());
        }
        rootContainer.setBackgroundColor(getBackgroundColor());
        // Header and footer are added before setAdapter, as older ListView versions require.
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        if (mIsUsingHeader || mIsUsingFooter) {
            listView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
            listView.setOnScrollListener(new QuickViewScrollListener());
            if (mIsUsingHeader) {
                // The quick views are built once in onCreate, so after a view rebuild they can
                // still belong to the old layout and must be detached first.
                if (mRealHeader.getParent() != null) {
                    ((ViewGroup) mRealHeader.getParent()).removeView(mRealHeader);
                }
                // Index 0 places the floating header before the list in the root layout; the
                // footer is appended last.
                rootContainer.addView(mRealHeader, 0, mRealHeaderLayoutParams);
                // Dummy rows with the quick views' heights reserve their space inside the list.
                mDummyHeader = new View(getContext());
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        mHeaderHeight);
                mDummyHeader.setLayoutParams(layoutParams);
                listView.addHeaderView(mDummyHeader);
            }
            if (mIsUsingFooter) {
                if (mRealFooter.getParent() != null) {
                    ((ViewGroup) mRealFooter.getParent()).removeView(mRealFooter);
                }
                rootContainer.addView(mRealFooter, mRealFooterLayoutParams);
                mDummyFooter = new View(getContext());
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        mFooterHeight);
                mDummyFooter.setLayoutParams(layoutParams);
                listView.addFooterView(mDummyFooter);
            }
        }
        listView.setAdapter(endlessAdapter);
        return rootContainer;
    }

    @Override
    public void onResume() {
        super.onResume();
        blAdaptor.setViewTypes(onCreateViewTypes());
        getResources().getConfiguration();
        ((ViewTypeListAdapter) endlessAdapter.wrappedAdapter).rebuildRows();
        endlessAdapter.notifyDataSetChanged();
        if (resetOnResume) {
            resetOnResume = false;
            resetListInternal();
        }
        syncTheme(ThemeManager.current());
    }

    /**
     * Called from onCreate, onResume, onConfigurationChanged and updateListViewTypes, so it may
     * return a fresh list each time.
     */
    public abstract List<ListViewType> onCreateViewTypes();

    /**
     * Called once in onCreate and handed to the load-more adapter.
     */
    public abstract DataProvider getProvider();

    /**
     * Read once in onCreate and passed to the load-more adapter.
     */
    public abstract boolean isRunInBackground();

    /**
     * Checked in onCreate against the view type ids; an unknown id falls back to the first view
     * type.
     */
    public abstract int getDefaultViewTypeId();

    public abstract View getItemView(Item item, View convertView, int position, int viewType, ViewGroup parent);



    public int getItemViewType(Item item) {
        return 0;
    }

    /**
     * The default only stops the refresh spinner at once; subclasses override it to reload.
     */
    public boolean onSwipeRefreshActivated() {
        swipeRefreshLayout.setRefreshing(false);
        return false;
    }

    public void refreshReadingTimeView() {
    }

    public void remove(Item item) {
        ((ViewTypeListAdapter) endlessAdapter.wrappedAdapter).remove(item);
    }

    /**
     * Shows the list again and cancels the reload that addCenterView scheduled for onResume.
     */
    public void removeCenterView() {
        resetOnResume = false;
        centerViewContainer.removeAllViews();
        centerViewContainer.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the regular and dummy footers from the list and turns quick-footer handling off; the
     * floating footer itself stays in the root layout.
     */
    public void removeFooterView() {
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
        if (mDummyFooter != null) {
            listView.removeFooterView(mDummyFooter);
        }
        mFooterHeight = 0;
        mIsUsingFooter = false;
    }

    /**
     * With a quick header, the refresh spinner is moved back: height 100 gives a start of -100 and
     * an end of 50. The height is then zeroed and header handling turned off.
     */
    public void removeHeaderView() {
        if (headerView != null) {
            listView.removeHeaderView(headerView);
        }
        if (mDummyHeader != null) {
            listView.removeHeaderView(mDummyHeader);
        }
        if (isSwipeRefreshSupported() && swipeRefreshLayout != null) {
            if (mIsUsingHeader) {
                swipeRefreshLayout
                        .setProgressViewOffset(false, -mHeaderHeight, (int) (mHeaderHeight * 0.5F));
            }
        }
        mHeaderHeight = 0;
        mIsUsingHeader = false;
    }

    /**
     * The item removed is whatever blAdaptor holds at position.
     */
    public void removeRow(Item item, int position) {
        this.blAdaptor.remove(this.blAdaptor.getItem(position));
    }

    /**
     * Returns quietly before onCreate has built the adapters.
     */
    public void resetList() {
        if (this.endlessAdapter == null) {
            return;
        }
        this.removeCenterView();
        ((ViewTypeListAdapter) this.endlessAdapter.wrappedAdapter).clearItems();
        this.endlessAdapter.dataProvider.reset();
        this.endlessAdapter.firstLoadFinished = false;
        this.endlessAdapter.setLoading(true);
        this.endlessAdapter.notifyDataSetChanged();
        this.updateHeaderView();
    }

    public void resetListInternal() {
        if (this.isAdded()) {
            this.resetList();
        }
    }

    @Override
    public void resetState(boolean withAnimation) {
        super.resetState(withAnimation);
        if (this.listView == null) {
            return;
        }
        if (withAnimation) {
            this.listView.smoothScrollToPosition(0);
            return;
        }
        this.listView.setSelection(0);
    }

    /**
     * Turns loading back on after stopAppending or an empty page, so the adapter requests more
     * pages.
     */
    public void resumeAppending() {
        this.endlessAdapter.setLoading(true);
    }

    /**
     * Posted to the list view so it runs after any pending layout.
     */
    public void scrollToBottom() {
        this.listView.post(new DispatchRunnable(this, 11));
    }

    public void scrollToTop() {
        this.listView.post(new FragmentRunnable(this, 1));
    }

    public void setOnSnappedChangeListener(OnSnappedChangeListener listener) {
        mOnSnappedChangeListener = listener;
    }

    /**
     * Uses a 100 ms scroll.
     */
    public void smoothScrollTo(int position, int offset) {
        this.smoothScrollTo(position, offset, 100);
    }

    /**
     * Ends paging like an empty page in appendListData: loading off, pending view cleared and the
     * first-load callback run once; a FragmentRunnable with code 0 is posted if the refresh
     * spinner shows.
     */
    public void stopAppending() {
        this.endlessAdapter.setLoading(false);
        this.endlessAdapter.pendingView = null;
        this.endlessAdapter.notifyDataSetChanged();
        if (!this.endlessAdapter.firstLoadFinished) {
            this.endlessAdapter.onFirstLoadFinished();
            this.endlessAdapter.firstLoadFinished = true;
        }
        if (this.isSwipeRefreshSupported() && this.swipeRefreshLayout != null) {
            if (this.swipeRefreshLayout.isRefreshing()) {
                (new Handler()).post(new FragmentRunnable(this, 0));
                return;
            }
            return;
        }
    }

    /**
     * The old column count is read before rebuilding, so onColumnCountChanged gets both values,
     * for example 1 then 2.
     */
    public void switchToViewType(int viewTypeId) {
        ViewTypeListAdapter blAdaptor = this.blAdaptor;
        blAdaptor.currentViewTypeId = viewTypeId;
        int previousColumnCount = blAdaptor.columnCount;
        blAdaptor.rebuildRows();
        blAdaptor.notifyDataSetChanged();
        blAdaptor.onColumnCountChanged(previousColumnCount, blAdaptor.columnCount);
    }

    public void update(Item item) {
        ((ViewTypeListAdapter) endlessAdapter.wrappedAdapter).updateItem(item);
    }

    /**
     * removeFooterView also turns quick-footer handling off and zeroes its height; nothing here
     * restores them.
     */
    public void updateFooterView(boolean clickable) {
        this.removeFooterView();
        this.footerView = getFooterView();
        if (this.footerView != null) {
            this.footerView.setClickable(clickable);
        }
        if (this.footerView != null) {
            this.listView.addFooterView(this.footerView);
        }
    }

    public void updateHeaderView() {
        try {
            // removeHeaderView also turns off quick-header tracking and resets the refresh spinner
            // offset. Both are restored below when a quick header is in use.
            boolean usingQuickHeader = this.mIsUsingHeader;
            int quickHeaderHeight = this.mHeaderHeight;
            this.removeHeaderView();
            this.headerView = getHeaderView();
            // On a first page the header is only added when the config's readingTimeShow is on;
            // other pages always add it.
            if (this.headerView != null) {
                if (this.isFirstPageFragment()) {
                    if (this.commonServiceProxy.getConfig().readingTimeShow) {
                        this.headerView.setClickable(true);
                        this.listView.addHeaderView(this.headerView);
                    }
                } else {
                    this.headerView = this.getHeaderView();
                    this.headerView.setClickable(true);
                    this.listView.addHeaderView(this.headerView);
                }
            }
            // The dummy header goes back after the regular header, the same order onCreateView
            // used, and the refresh spinner offset is restored.
            if (usingQuickHeader && this.mDummyHeader != null) {
                this.mHeaderHeight = quickHeaderHeight;
                this.mIsUsingHeader = true;
                this.listView.addHeaderView(this.mDummyHeader);
                if (this.swipeRefreshLayout != null) {
                    this.swipeRefreshLayout.setProgressViewOffset(false, 0,
                            (int) (this.mHeaderHeight * 1.5));
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, which can leave the header only partly
            // rebuilt.
            e.printStackTrace();
        }

    }

    public void updateListViewTypes() {
        blAdaptor.setViewTypes(onCreateViewTypes());
    }

    /**
     * Posted to this thread's looper; the null check covers a list view cleared before the post
     * runs.
     */
    public void smoothScrollTo(int position, int offset, int duration) {
        new Handler().post(() -> {
            if (listView != null) {
                listView.smoothScrollToPositionFromTop(position, offset, duration);
            }
        });
    }

    /** Moves the quick header/footer to start + delta * progress (snapQuickViews' animation). */
    private final class HeaderAnimation extends Animation {
        private final float startHeader;
        private final float headerDelta;
        private final float startFooter;
        private final float footerDelta;

        HeaderAnimation(float startHeader, float headerDelta, float startFooter, float footerDelta) {
            this.startHeader = startHeader;
            this.headerDelta = headerDelta;
            this.startFooter = startFooter;
            this.footerDelta = footerDelta;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (mIsUsingHeader && mRealHeaderLayoutParams != null) {
                mHeaderTop = (int) (startHeader + headerDelta * interpolatedTime);
                mRealHeaderLayoutParams.topMargin = mHeaderTop;
                mRealHeader.setLayoutParams(mRealHeaderLayoutParams);
            }
            if (mIsUsingFooter && mRealFooterLayoutParams != null) {
                mFooterBottom = (int) (startFooter + footerDelta * interpolatedTime);
                mRealFooterLayoutParams.bottomMargin = mFooterBottom;
                mRealFooter.setLayoutParams(mRealFooterLayoutParams);
            }
            // At the end the views are marked snapped and the listener told.
            if (interpolatedTime >= 1f) {
                setSnapped(EndlessSpinnerListFragment.this, true);
                if (mOnSnappedChangeListener != null) {
                    mOnSnappedChangeListener.onSnappedChange(true);
                }
            }
        }
    }

    /**
     * Once laid out, the quick views' real heights replace the measured guesses of onCreate and
     * size the dummy views that keep the list's first and last rows clear of them.
     */
    private final class QuickViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Runs its work only on the first global layout and then removes itself.
            if (!mIsWaitingForExactHeaderHeight) {
                return;
            }
            // A view still at height 0 keeps its measured estimate, since waiting ends either way.
            if (mIsUsingHeader && mRealHeader != null && mRealHeader.getHeight() > 0) {
                mHeaderHeight = mRealHeader.getHeight();
                if (mDummyHeader != null) {
                    ViewGroup.LayoutParams params = mDummyHeader.getLayoutParams();
                    params.height = mHeaderHeight;
                    mDummyHeader.setLayoutParams(params);
                }
            }
            if (mIsUsingFooter && mRealFooter != null && mRealFooter.getHeight() > 0) {
                mFooterHeight = mRealFooter.getHeight();
                if (mDummyFooter != null) {
                    ViewGroup.LayoutParams params = mDummyFooter.getLayoutParams();
                    params.height = mFooterHeight;
                    mDummyFooter.setLayoutParams(params);
                }
            }
            stopWaitingForExactHeaderHeight(EndlessSpinnerListFragment.this);
            if (listView != null) {
                listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    /**
     * With quick views: each scroll moves them by the distance the list moved (the first visible
     * row's top), and when the scroll comes to rest they snap fully shown or fully hidden.
     */
    private final class QuickViewScrollListener implements AbsListView.OnScrollListener {
        private int lastFirstItem = -1;
        private int lastTop;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // At rest the views are marked unsnapped and snapped to an end; any other state tells
            // the listener they are loose.
            lastScrollState = scrollState;
            if (scrollState == SCROLL_STATE_IDLE) {
                setSnapped(EndlessSpinnerListFragment.this, false);
                snapQuickViews(EndlessSpinnerListFragment.this);
            } else {
                setSnapped(EndlessSpinnerListFragment.this, false);
                if (mOnSnappedChangeListener != null) {
                    mOnSnappedChangeListener.onSnappedChange(false);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            View first = view.getChildAt(0);
            // An empty list has no row to measure.
            if (first == null) {
                return;
            }
            int top = first.getTop();
            // Same first row: the move is the change in its top, so -10 to -25 gives -15.
            if (firstVisibleItem == lastFirstItem) {
                scrollQuickViewsBy(EndlessSpinnerListFragment.this, top - lastTop);
            } else if (firstVisibleItem > lastFirstItem && lastFirstItem >= 0) {
                scrollQuickViewsBy(EndlessSpinnerListFragment.this, -first.getHeight());
            } else if (lastFirstItem >= 0) {
                scrollQuickViewsBy(EndlessSpinnerListFragment.this, first.getHeight());
            }
            lastFirstItem = firstVisibleItem;
            lastTop = top;
        }
    }

    /** Without quick views: the action bar is raised once the list is scrolled off its top. */
    private final class ElevationScrollListener implements AbsListView.OnScrollListener {
        private boolean raised;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            lastScrollState = scrollState;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            View first = view.getChildAt(0);
            // At the top means position 0 with its top at or below the top padding, or no rows at
            // all.
            boolean atTop = firstVisibleItem == 0 && (first == null || first.getTop() >= view.getPaddingTop());
            // Acts only when the state flips, so the activity is called once per change.
            if (mActivity == null || raised == !atTop) {
                return;
            }
            raised = !atTop;
            if (raised) {
                mActivity.turnOnActionbarElevation();
            } else {
                mActivity.turnOffActionbarElevation();
            }
        }
    }


    /**
     * Read in onCreateView to enable the refresh layout and attach onSwipeRefreshActivated; also
     * gates the refresh-spinner handling in paging and header removal.
     */
    public boolean isSwipeRefreshSupported() {
        return false;
    }

}
