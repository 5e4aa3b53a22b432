/*
 * Shows the home screen: three book lists (subscription, audio, all) in a pager that cannot be
 * swiped, switched by tabs drawn in the action bar. onCreate builds the child fragments and
 * adapter once, onCreateView attaches them to the pager, and tab clicks from getTabsView change
 * currentTab and the pager page. A click sets tabSwitching, which FadeTransformer consumes to fade
 * in the new page. onResume clears that flag and resets the subscription list when the login state
 * has changed. resetState forwards to whichever list is current.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.presentation.views.LockableViewPager;

import java.util.ArrayList;

import unnamed.LocalBookManager;
import unnamed.ActionBarTabLayout;
import unnamed.ActionBarTab;
import unnamed.BookListFragment;
import unnamed.StringUtils;
import unnamed.ActionViewItem;
import unnamed.HomePageChangeListener;
import unnamed.ActionButtonPosition;
import unnamed.BaseScreenFragment;
import unnamed.AudioBookListFragment;
import unnamed.SubscriptionBookListFragment;
import unnamed.AnalyticsTracker;
import unnamed.HomePagerAdapter;
import unnamed.KeyboardUtils;

public class HomeFragment extends BaseScreenFragment {

    /**
     * These values are static, so every instance shares them; onCreate reassigns them in page
     * order, which gives 0, 1 and 2.
     */
    public static int TAB_SUBSCRIPTION = 0;
    public static int TAB_AUDIO = 1;
    public static int TAB_ALL = 2;
    @InjectView(2131231901)
    @Optional
    public LockableViewPager viewPager;
    /**
     * Counts the pages added in onCreate. It is used as the pager's offscreen limit, and
     * getActionViews returns null until it exceeds 1.
     */
    public int tabCount = 0;
    public int currentTab = TAB_ALL;
    public HomePagerAdapter pagerAdapter;
    public AudioBookListFragment audioFragment;
    public BookListFragment allFragment;
    public SubscriptionBookListFragment subscriptionFragment;
    public FadeTransformer pageTransformer;
    public ActionBarTabLayout tabLayout;
    public Animation fadeInAnimation;
    /**
     * Set on a tab click and cleared by FadeTransformer after it starts the fade, or by onResume.
     */
    public boolean tabSwitching = false;
    /**
     * Login state captured in onCreate and refreshed in onResume, so a change can be detected.
     */
    public boolean wasLoggedIn = false;


    public ArrayList<ActionViewItem> actionViews;


    @Override
    public int getFragmentID() {
        return 0;
    }


    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public int getActionBarState() {
        // Returns 3 when LocalBookManager reports a nonzero size for library 3 or 6, and 2
        // otherwise; getActionViews passes this value on to the tab styling.
        if (LocalBookManager.getInstance(activity).getLibrarySize(3) > 0 || LocalBookManager.getInstance(activity).getLibrarySize(6) > 0) {
            return 3;
        }
        return 2;
    }

    @Override
    public ArrayList<ActionViewItem> getActionViews() {
        // Before onCreate has added pages, tabCount is 0, so no tab bar is offered.
        if (tabCount <= 1) return null;

        // The action view list is built once and rebuilt only when tabLayout is missing;
        // getTabsView assigns tabLayout as a side effect.
        if (actionViews == null || tabLayout == null) {
            actionViews = new ArrayList<>();
            ActionViewItem actionBtn =
                    new ActionViewItem(0, ActionButtonPosition.ACTION_BUTTON_MIDDLE, getTabsView());
            actionViews.add(actionBtn);

        }
        // The tab update is posted to the UI thread and runs only if the fragment is still added.
        // The dark style is true for state 3, follows the custom action bar color for state 4, and
        // is false otherwise.
        MyBookApplication.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    tabLayout.changeTab(currentTab);
                    int actionBarState = getActionBarState();
                    tabLayout.updateTabs((actionBarState == 3) ? true : (actionBarState == 4) ? KeyboardUtils.isDarkColor(getCustomActionBarColor()) : false);
                }
            }
        }, 0);
        return actionViews;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getString(2131689785);
    }

    public View getTabsView() {
        // Eight dp of vertical padding, converted to pixels for this device.
        int padding = KeyboardUtils.convertDpToPixel(8, activity);
        tabLayout = new ActionBarTabLayout(activity);
        tabLayout
                .setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tabLayout.setPadding(0, padding, 0, padding);
        // Tabs are added in the same order the pages are added in onCreate, so a tab's index
        // matches its pager position.
        ActionBarTab lib = new ActionBarTab(activity);
        lib.setText("\u06a9\u062a\u0627\u0628\u062e\u0627\u0646\u0647 \u0647\u0645\u06af\u0627\u0646\u06cc");
        tabLayout.addTabView(lib);

        ActionBarTab audio = new ActionBarTab(activity);
        audio.setText("\u06a9\u062a\u0627\u0628\u200c\u0647\u0627\u06cc \u0635\u0648\u062a\u06cc");
        tabLayout.addTabView(audio);

        ActionBarTab book = new ActionBarTab(activity);
        book.setText("\u0647\u0645\u0647 \u06a9\u062a\u0627\u0628\u200c\u0647\u0627");
        tabLayout.addTabView(book);

        tabLayout.setClickListener(new ActionBarTabLayout.OnTabClickListener() {
            @Override
            public void onClickListener(int tabId) {

                // Tapping the current tab refreshes that list instead of switching.
                if (currentTab == tabId) {
                    resetState(true);
                } else {
                    currentTab = tabId;
                    int position = currentTab;
                    // tabSwitching is set before setCurrentItem, so the transformer sees it when
                    // the new page settles at position 0 and fades it in.
                    tabSwitching = true;
                    viewPager.setCurrentItem(position, false);
                    // The case labels are the literal indices 0, 1 and 2, so they match the order
                    // the tabs and pages were added.
                    switch (tabId) {
                        case 0:
                            AnalyticsTracker.getInstance(activity).sendEvent(
                                    activity.getResources().getString(2131689785),
                                    activity.getResources().getString(2131689626),
                                    activity.getResources().getString(2131689525));
                            break;
                        case 1:
                            AnalyticsTracker.getInstance(activity).sendEvent(
                                    activity.getResources().getString(2131689785),
                                    activity.getResources().getString(2131689626),
                                    activity.getResources().getString(2131689537));
                            break;
                        case 2:
                            AnalyticsTracker.getInstance(activity).sendEvent(
                                    activity.getResources().getString(2131689785),
                                    activity.getResources().getString(2131689626),
                                    activity.getResources().getString(2131690217));
                            break;
                    }


                }
            }
        });

        return tabLayout;
    }

    @Override
    public CharSequence getFragmentTitle() {

        // A currentTab outside 0 to 2 falls back to the default title.
        switch (currentTab) {
            case 2:
                return getString(2131690218);
            case 1:
                return getString(2131690211);
            case 0:
                return getString(2131689544);
            default:
                return getString(2131689785);
        }
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    public HomeFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Fragment> list = new ArrayList<Fragment>();
        ArrayList<String> titles = new ArrayList<String>();
        // Each TAB_ constant takes the next tabCount value: TAB_SUBSCRIPTION = 0 and tabCount = 1,
        // then TAB_AUDIO = 1, then TAB_ALL = 2, leaving tabCount = 3.
        TAB_SUBSCRIPTION = tabCount++;
        subscriptionFragment = new SubscriptionBookListFragment();
        list.add(subscriptionFragment);
        titles.add(getResources().getString(2131690218));

        TAB_AUDIO = tabCount++;
        audioFragment = new AudioBookListFragment();
        list.add(audioFragment);
        titles.add(getResources().getString(2131689544));

        TAB_ALL = tabCount++;
        allFragment = new BookListFragment();
        list.add(allFragment);
        titles.add(getResources().getString(2131690211));


        // The screen starts on the all-books page.
        currentTab = HomeFragment.TAB_ALL;
        pagerAdapter = new HomePagerAdapter(
                getChildFragmentManager(), list, titles);

        pageTransformer = new FadeTransformer();

        // The fade runs alpha from 0 to 1 over 200 ms, starting after 150 ms, and slows toward its
        // end.
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(200);
        fadeInAnimation.setStartOffset(150);

        wasLoggedIn = StringUtils.isLoginNoAction(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mainView = inflater
                .inflate(2131427448, container, false);
        ButterKnife.inject(this, mainView);
        // Paging is disabled, so only tab clicks change pages. An offscreen limit of tabCount
        // keeps every page alive, and HomePageChangeListener receives this fragment.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentTab);
        viewPager.setPagingEnabled(false);
        viewPager.setOffscreenPageLimit(tabCount);
        viewPager.setPageTransformer(false, pageTransformer);
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any leftover flag so a later layout pass does not replay the fade.
        tabSwitching = false;
        // When the login state differs from the snapshot, the snapshot is updated and the
        // subscription list is reset.
        if (StringUtils.isLoginNoAction(activity) != wasLoggedIn) {
            wasLoggedIn = StringUtils.isLoginNoAction(activity);
            if (subscriptionFragment != null) {
                subscriptionFragment.resetList();
            }
        }
    }

    @Override
    public void resetState(boolean refresh) {
        // Forwards only to the fragment of the current tab; a null fragment is skipped.
        if (currentTab == TAB_ALL && allFragment != null) {
            allFragment.resetState(refresh);
        } else if (currentTab == TAB_AUDIO && audioFragment != null) {
            audioFragment.resetState(refresh);
        } else if (currentTab == TAB_SUBSCRIPTION && subscriptionFragment != null) {
            subscriptionFragment.resetState(refresh);
        }
    }

    // Hides pages that are off screen and fades in the selected page after a tab switch.
    private class FadeTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            // Pages a full width or more away are hidden and the settled page is shown; positions
            // strictly between leave the alpha as it is. For example, at 0.5 nothing changes.
            // Clearing tabSwitching limits the fade to once per switch.
            if (position <= -1.0F || position >= 1.0F) {
                page.setAlpha(0);
            } else if (position == 0.0F) {
                page.setAlpha(1);

                if (tabSwitching) {
                    page.startAnimation(fadeInAnimation);
                    tabSwitching = false;
                }
            }
        }
    }
}
