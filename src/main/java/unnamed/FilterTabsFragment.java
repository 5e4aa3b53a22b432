/*
 * Shows two BookListFragment tabs in a ViewPager, both built from the FilterSet passed in the
 * arguments, each adding its own item under key 21. Both tabs share one header holder, and only
 * the second also receives the GET_EVERYTHING_RESPONSE. The fragment registers with a
 * ConnectivityMonitor, both as its listener and as the broadcast receiver for connectivity
 * changes. A configuration change with no network fades the content out. onSecondaryAction
 * refreshes both lists and fades the content back in only after such a fade-out. isShown records
 * which fade ran last.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.privazo.core.session.ConnectivityMonitor;

import java.util.ArrayList;

public class FilterTabsFragment extends BaseFragment implements ActionCallback3 {


    public static final int INITIAL_TAB = 0;

    public FilterSet filters;
    public BookListFragment firstFragment;
    public BookListFragment secondFragment;

    public View contentView;
    /**
     * Read from the ORDER argument and passed unchanged to both lists.
     */
    public int order = 0;
    /**
     * Page selected when the view is first built; 1 selects the second tab, the one built with
     * item (21, 0).
     */
    public int initialPage = 1;

    public View rootView;
    public TabPagerAdapter pagerAdapter;
    public PagerSlidingTabStrip tabStrip;
    public View headerView;
    public ImageView iconView;
    public TextView titleView;
    public View actionView;
    public String title;
    public carbon.widget.ImageView filterButton;
    public carbon.widget.ImageView closeButton;
    public int destination;
    public View divider;
    public ConnectivityMonitor connectivityMonitor;
    public BookResponse getEverythingResponse;

    public boolean pendingFlag = false;
    /**
     * Flipped at the start of each fade rather than when it ends, and checked by onSecondaryAction
     * so lists are reset only after a fade-out.
     */
    public boolean isShown = true;

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    /**
     * Needs rootView and tabStrip, so it must run after onCreateView. The header children are
     * tinted only when headerView was found, and are then assumed to exist too.
     */
    @Override
    public final void applyTheme(ThemeProvider themeProvider) {
        this.rootView.setBackgroundColor(themeProvider.getThemeSize2(context));
        this.tabStrip.setBackgroundColor(themeProvider.getThemeSize2(context));
        this.tabStrip.setTextColor(themeProvider.getThemeSize74(context));
        this.tabStrip.setTabTextColorSelected(themeProvider.getThemeSize114(context));
        this.tabStrip.setDividerColor(themeProvider.getThemeSize99(context));

        if (headerView != null) {

            this.headerView.setBackground(themeProvider.getThemeIcon1(context));
            this.titleView.setTextColor(themeProvider.getThemeSize103(context));
            this.iconView.setColorFilter(themeProvider.getThemeSize103(context));
            this.closeButton.setColorFilter(themeProvider.getThemeSize103(context));
            this.filterButton.setColorFilter(themeProvider.getThemeSize103(context));

            this.divider.setBackgroundColor(themeProvider.getThemeSize99(context));
        }
    }

    /**
     * Fades from 1 to 0 over 100 ms, accelerating. Both listeners get mode 1, which separates this
     * path from fadeIn's mode 0.
     */
    public final void fadeOut() {
        isShown = false;
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeAnim.setInterpolator(new AccelerateInterpolator());
        fadeAnim.setDuration(100);
        fadeAnim.addListener(new FadeAnimatorListener(this, 1));
        fadeAnim.addUpdateListener(new FadeUpdateListener(this, 1));
        fadeAnim.start();
    }

    /**
     * The reverse of fadeOut: 0 to 1 over a slower 500 ms with deceleration, listeners in mode 0.
     */
    public final void fadeIn() {
        isShown = true;
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
        fadeAnim.setInterpolator(new DecelerateInterpolator());
        fadeAnim.setDuration(500);
        fadeAnim.addListener(new FadeAnimatorListener(this, 0));
        fadeAnim.addUpdateListener(new FadeUpdateListener(this, 0));
        fadeAnim.start();
    }


    @Override
    public final void onSecondaryAction() {
        // Returning early while shown keeps repeated connected signals from resetting the lists
        // again.
        if (isShown) {
            return;
        }

        secondFragment.resetState();
        firstFragment.resetState();
        fadeIn();
    }


    @Override
    public final void onPrimaryAction() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the fade-out depends on connectivity here; nothing fades back in on this path.
        if (!AppUtils.isNetworkAvailable()) {
            fadeOut();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate. A missing FILTERS becomes an empty set, and a
        // missing TITLE becomes an empty string.
        Bundle args = getArguments();
        if (args != null) {
            order = args.getInt("ORDER");
            filters = (FilterSet) args.getSerializable("FILTERS");
            title = args.getString("TITLE", "");
            destination = args.getInt("DESTINATION");
            getEverythingResponse = (BookResponse) args.getSerializable("GET_EVERYTHING_RESPONSE");
            if (filters == null) {

                filters = new FilterSet();
            }
            filters.getFiltersString();
        }
        super.onCreate(savedInstanceState);

        // One holder is shared by both lists. It starts disabled and takes its height from the
        // dimension resource.
        Listener headerHolder = new Listener();
        headerHolder.host = this;
        headerHolder.enabled = false;
        headerHolder.headerHeight = (int) context.getResources().getDimension(R.dimen.number_of_float);
        ArrayList fragments = new ArrayList<>();
        ArrayList tabTitles = new ArrayList<>();
        firstFragment = new BookListFragment();
        // Each tab fills its own FilterSet from this.filters, so its key-21 item stays out of the
        // shared set and the other tab. For example, filters {A} gives tab 0 {A, (21,1)} and tab 1
        // {A, (21,0)}.
        FilterSet filters1 = new FilterSet();
        filters1.addAll(this.filters);
        filters1.addItem(21, 1, null);
        firstFragment.setArguments(BookListFragment.newArguments(filters1, order, title, destination, null));
        firstFragment.headerHolder = headerHolder;
        fragments.add(firstFragment);
        tabTitles.add(context.getString(R.string.subscribable_tabs));
        secondFragment = new BookListFragment();
        FilterSet filters2 = new FilterSet();
        filters2.addAll(this.filters);
        filters2.addItem(21, 0, null);
        // Unlike the first tab, which gets null, this tab also receives the response from the
        // arguments.
        secondFragment.setArguments(BookListFragment.newArguments(filters2, order, title, destination, getEverythingResponse));
        secondFragment.headerHolder = headerHolder;
        fragments.add(secondFragment);
        tabTitles.add(context.getString(R.string.non_subscribable_tabs));

        // The adapter is built here so onCreateView can attach it to the pager.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        context.refreshToolbar();
        ConnectivityMonitor monitor = connectivityMonitor;
        // The listener is added before the current state is checked. If already connected,
        // onSecondaryAction runs, but isShown starts true, so the first call returns without
        // resetting anything.
        monitor.listeners.add(this);
        Boolean isConnected = monitor.connected;
        if (isConnected != null && isConnected) {
            onSecondaryAction();
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // From API 34, a broadcast receiver registered at runtime must carry an export flag, so
        // that level takes a separate registration path.
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformApis.registerSessionReceiver(context, connectivityMonitor, filter);
        } else {
            context.registerReceiver(connectivityMonitor, filter);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations from onCreate. An IllegalArgumentException from
        // unregisterReceiver, thrown when the receiver is not registered, is ignored.
        connectivityMonitor.listeners.remove(this);
        try {
            context.unregisterReceiver(connectivityMonitor);
        } catch (IllegalArgumentException ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned on later calls, so the pager and tab strip are
        // set up only once per instance.
        if (rootView != null) {
            return rootView;
        }
        this.rootView = inflater.inflate(R.layout.tabs_list, container, false);
        contentView = rootView.findViewById(R.id.content_view);
        ViewPager pager = rootView.findViewById(R.id.pagerList);
        tabStrip = rootView.findViewById(R.id.tabStrip);
        headerView = rootView.findViewById(R.id.headerView);
        iconView = rootView.findViewById(R.id.icon);
        titleView = rootView.findViewById(R.id.title);
        actionView = rootView.findViewById(R.id.action_container);
        closeButton = rootView.findViewById(R.id.close);
        filterButton = rootView.findViewById(R.id.option);
        divider = rootView.findViewById(R.id.bottomDivider);

        pager.setAdapter(pagerAdapter);

        // The strip is bound after the adapter is set, and the page is chosen after binding, so
        // the strip reflects initialPage.
        tabStrip.setViewPager(pager);
        pager.setCurrentItem(initialPage);

        pager.addOnPageChangeListener(new PageChangeListener(this));
        return rootView;
    }


}
