/*
 * Hosts a two-page library screen whose pager shows an all-books page and a subscription page.
 * Swiping is disabled, so the page changes only through the tab views built by getTabsView and
 * through selectTab. onCreate builds the pages and adapter, and onCreateView picks the starting
 * tab and wires up the pager. currentTab is the shared state that drives the title, the tab bar
 * state and which page resetState forwards to. A tab switch sets fadePending, which
 * AlphaPageTransformer consumes to fade the newly centered page in once. The fragment registers
 * itself with RY.getDefault() in onStart and unregisters in onStop, and its onEvent handlers
 * refresh the action bar on login and logout.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;
import ir.zennetro.mybook.taghchecore.events.LoggedOutEvent;
import ir.zennetro.presentation.views.LockableViewPager;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;

import unnamed.ActionButtonType;
import unnamed.ActionViewItem;
import unnamed.AccountManager;
import unnamed.AllBooksTabClickListener;
import unnamed.AppSettings;
import unnamed.BaseScreenFragment;
import unnamed.RY;
import unnamed.LibraryPageChangeListener;
import unnamed.LibrarySubscriptionFragment;
import unnamed.LibraryUpdateRunnable;
import unnamed.LocalBookManager;
import unnamed.SubscriptionTabClickListener;
import unnamed.SubscriptionTabFragment;
import unnamed.TabPagerAdapter;

public class LibraryFragment extends BaseScreenFragment {

    /**
     * The tab constants double as pager page indices. onCreate adds the all-books page first
     * (index 0) and the subscription page second (index 1), so reordering those adds would break
     * setCurrentItem(currentTab) and selectTab.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_SUBSCRIPTION = 1;

    public MyLibraryFragment allBooksFragment;
    public SubscriptionTabFragment subscriptionFragment;

    public TabPagerAdapter pagerAdapter;

    public ArrayList<ActionViewItem> actionViews;

    public View tabsView;

    public TextView subscriptionTab;
    public TextView allBooksTab;

    /**
     * Initial value only; onCreateView overwrites it every time the view is built.
     */
    public int currentTab = TAB_SUBSCRIPTION;
    @Optional
    @InjectView(R.id.viewPager)
    public LockableViewPager viewPager;

    /**
     * The transformer and the animation are both created once in onCreate and reused for every tab
     * switch.
     */
    public AlphaPageTransformer pageTransformer;
    public Animation fadeAnimation;
    /**
     * Set by selectTab, and cleared either by AlphaPageTransformer after it starts the fade or by
     * onResume.
     */
    public boolean fadePending = false;

    @Override
    public CharSequence getAnalyticPageName() {
        return getString(R.string.page_library);
    }

    @Override
    public CharSequence getFragmentTitle() {
        // Any currentTab other than 0 or 1, such as a stored default tab outside that range, falls
        // through to the generic library page title.
        switch (currentTab) {
            case LibraryFragment.TAB_ALL:
                return getString(2131689919);
            case LibraryFragment.TAB_SUBSCRIPTION:
                return getString(R.string.my_subscription_books);
        }
        return getString(R.string.page_library);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragments and titles lists are filled in the same order, so each title lines up with
        // its page index in TabPagerAdapter.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        ArrayList<String> titles = new ArrayList<String>();
        allBooksFragment = new MyLibraryFragment();
        subscriptionFragment = new LibrarySubscriptionFragment(this);

        fragments.add(allBooksFragment);
        titles.add(getResources().getString(R.string.all_books));
        fragments.add(subscriptionFragment);
        titles.add(getResources().getString(R.string.my_subscription_books));
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);

        pageTransformer = new AlphaPageTransformer();
        // Fades from transparent to opaque over 200 ms after a 150 ms start offset, so a switched
        // page is fully visible 350 ms after the animation starts.
        fadeAnimation = new AlphaAnimation(0f, 1f);
        fadeAnimation.setInterpolator(new DecelerateInterpolator());
        fadeAnimation.setDuration(200);
        fadeAnimation.setStartOffset(150);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_library, container, false);
        ButterKnife.inject(this, parent);
        // An account with subscription time left always opens the subscription tab. Otherwise a
        // stored default tab wins, and when none is stored (-1) the subscription tab is chosen
        // only if getDownloadedBooksCount(1) is below 1. Example: no subscription, nothing stored
        // and 0 downloaded gives TAB_SUBSCRIPTION; the same with 5 downloaded gives TAB_ALL.
        if (AccountManager.getInstance(activity).getAccount().subscriptionRemainingTime > 0) {
            currentTab = TAB_SUBSCRIPTION;
        } else {
            int savedTab = AppSettings.getInstance(activity).getLibraryDefaultTab();
            if (savedTab == -1) {
                if (LocalBookManager.getInstance(activity).getDownloadedBooksCount(1) < 1) {
                    currentTab = TAB_SUBSCRIPTION;
                } else {
                    currentTab = TAB_ALL;
                }
            } else {
                currentTab = savedTab;
            }
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentTab);
        // With paging off the user cannot swipe between pages; changes come only from
        // setCurrentItem calls, as in selectTab.
        viewPager.setPagingEnabled(false);
        // A limit of 2 covers both pages, so neither page is destroyed while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageTransformer(false, pageTransformer);
        viewPager.addOnPageChangeListener(new LibraryPageChangeListener(this));
        return parent;
    }

    /**
     * Each call inflates a new tab bar and replaces tabsView and both tab fields, so the listeners
     * and any later updateTabStyle call affect only the most recently returned views.
     */
    public View getTabsView() {
        tabsView = activity.inflater.inflate(R.layout.fragment_library_two_tabs, null, false);
        subscriptionTab = (TextView) tabsView.findViewById(R.id.tab_downloaded);
        allBooksTab = (TextView) tabsView.findViewById(R.id.tab_all_books);
        subscriptionTab.setOnClickListener(new SubscriptionTabClickListener(this));
        allBooksTab.setOnClickListener(new AllBooksTabClickListener(this));
        return tabsView;
    }

    @Override
    public ArrayList<ActionViewItem> getActionViews() {
        // The list is rebuilt only when it or tabsView is missing; otherwise the same list and tab
        // views are returned.
        if (actionViews == null || tabsView == null) {
            actionViews = new ArrayList<ActionViewItem>();
            actionViews.add(new ActionViewItem(0, ActionButtonType.ACTION_BUTTON_MIDDLE, getTabsView()));
        }
        // new Handler() binds to the calling thread's looper, so LibraryUpdateRunnable runs on
        // that thread after the current message. It is posted on every call, including when the
        // cached list is reused.
        Handler h = new Handler();
        h.post(new LibraryUpdateRunnable(this));
        return actionViews;
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }


    @Override
    public int getTabBarState() {
        // The all-books tab reports tab bar state 3; every other currentTab value reports 1.
        if (currentTab == TAB_ALL)
            return 3;
        return 1;
    }

    @Override
    public int getActionBarState() {
        return 3;
    }

    /**
     * Requires getTabsView to have run first, since both tab fields are set only there. A tab
     * value other than 0 or 1 leaves both styles unchanged.
     */
    public final void updateTabStyle(int tab) {
        if (tab == TAB_SUBSCRIPTION) {
            subscriptionTab.setTextColor(ContextCompat.getColor(activity, R.color.primary));
            subscriptionTab.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.tab_right_selected));
            allBooksTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text_color_not_selected));
            allBooksTab.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.tab_left));
        } else if (tab == TAB_ALL) {
            allBooksTab.setTextColor(ContextCompat.getColor(activity, R.color.primary));
            allBooksTab.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.tab_left_selected));
            subscriptionTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text_color_not_selected));
            subscriptionTab.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.tab_right));
        }

    }

    @Override
    public void onResume() {
        // Clearing the flag means that resuming the screen does not arm the fade; only selectTab
        // does.
        fadePending = false;
        if (allBooksFragment != null)
            allBooksFragment.onResumeOperation();
        super.onResume();
    }

    @Override
    public void onStart() {
        mCalled = true;
        // The isRegistered check keeps a repeated onStart from registering twice; onStop mirrors
        // it when unregistering.
        if (!RY.getDefault().isRegistered(this))
            RY.getDefault().register(this);
    }

    @Override
    public void onStop() {
        mCalled = true;
        if (RY.getDefault().isRegistered(this))
            RY.getDefault().unregister(this);
    }

    public void onEvent(LoggedInEvent event) {
        // isAdded skips the refresh once the fragment is no longer attached to its activity; the
        // logout handler uses the same guard.
        if (isAdded()) {
            activity.refreshActionBar();
        }
    }

    public void onEvent(LoggedOutEvent event) {
        if (isAdded()) {
            activity.refreshActionBar();
        }
    }

    @Override
    public void resetState(boolean requestFromServer) {
        // Only the page matching currentTab is reset; the other page keeps its state.
        if (currentTab == TAB_ALL && allBooksFragment != null) {
            allBooksFragment.resetState(requestFromServer);
        }
        if (currentTab == TAB_SUBSCRIPTION && subscriptionFragment != null) {
            subscriptionFragment.resetState(requestFromServer);
        }
    }

    // Shows the given tab without paging animation and stores it as the library's default tab.
    public static void selectTab(LibraryFragment fragment, int tab) {
        // fadePending is set before setCurrentItem so that the transformer starts the fade when it
        // sees the chosen page at position 0. Passing false jumps straight to the page instead of
        // scrolling. The cast requires the host activity to be a MainActivity. The saved tab is
        // what onCreateView reads back when the account has no subscription time.
        fragment.fadePending = true;
        fragment.viewPager.setCurrentItem(tab, false);
        fragment.activity.refreshTabBar(fragment);
        ((MainActivity) fragment.activity).updatePlayerBottomController();
        AppSettings.getInstance(fragment.activity).saveLibraryDefaultTab(tab);
    }

    /**
     * Pages fully off center (position at or beyond -1 or 1) become invisible, and the centered
     * page (position exactly 0) becomes opaque; positions in between are left untouched.
     */
    private class AlphaPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            if (position <= -1.0f || position >= 1.0f) {
                page.setAlpha(0f);

            } else if (position == 0f) {
                page.setAlpha(1f);
                // The fade runs once per armed switch; clearing the flag stops later calls at
                // position 0 from restarting it.
                if (fadePending) {
                    page.startAnimation(fadeAnimation);
                    fadePending = false;
                }
            }

        }
    }
}
