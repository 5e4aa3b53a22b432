/*
 * A two-tab screen that pages between an event list and a comments list, with a tab strip as the
 * indicator. onCreate builds both child fragments and the adapter and loads the last saved tab.
 * onCreateView binds the views and opens that tab. onPause saves selectedTab back to
 * AppPreferences. A page-change listener holding this fragment is attached after the starting tab
 * is set. resetState forwards to whichever children exist.
 */
package ir.zennetro.mybook.fragments;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.components.MservicesActivity;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BaseScreenFragment;
import unnamed.EventListFragment;
import unnamed.EventPageChangeListener;
import unnamed.TitledPagerAdapter;
import unnamed.TypefaceProvider;

public class EventFragment extends BaseScreenFragment {
    @Optional
    @InjectView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @Optional
    @InjectView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * The default of 1 is replaced in onCreate by the tab read from AppPreferences.
     */
    public int selectedTab = 1;
    public TitledPagerAdapter pagerAdapter;
    public EventListFragment mainFragment;
    public CommentsListFragment commentsFragment;

    public static int getSelectedTab(EventFragment fragment) {
        return fragment.selectedTab;
    }

    public static MservicesActivity getHostActivity(EventFragment fragment) {
        return fragment.activity;
    }

    // Marks the quotes hint as shown and displays it below the first tab
    public static void showQuotesHint(EventFragment fragment) {
        // Does nothing once the fragment is detached. It also needs onCreateView to have run,
        // because the popup anchors to the indicator's first child.
        if (fragment.isAdded()) {
            AppPreferences.getInstance(fragment.activity).saveQuotesHint(true);
            PopupWindow window = new PopupWindow(fragment.activity);
            window.setContentView(fragment.activity.getLayoutInflater().inflate(2131427474, null, false));
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            // The transparent background, together with outside-touchable and focusable, lets a
            // touch outside the popup dismiss it.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.showAsDropDown(fragment.indicator.getChildAt(0));
        }
    }

    public static int setSelectedTab(EventFragment fragment, int selectedTab) {
        fragment.selectedTab = selectedTab;
        return selectedTab;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.analytic_event_screen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Fragment> pagerFragment = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        mainFragment = new EventListFragment();
        // Both children get the same bundle built by CommentsListFragment.prepareInputBundle(-1).
        mainFragment.setArguments(CommentsListFragment.prepareInputBundle(-1));
        commentsFragment = new CommentsListFragment();
        commentsFragment.setArguments(CommentsListFragment.prepareInputBundle(-1));
        pagerFragment.add(mainFragment);
        titles.add(getResources().getString(R.string.new_events));
        pagerFragment.add(commentsFragment);
        titles.add(getResources().getString(R.string.events_comment_screen_title));
        // The child fragment manager ties both pages to this fragment's lifecycle. Pages and
        // titles are paired by index.
        pagerAdapter = new TitledPagerAdapter(getChildFragmentManager(), pagerFragment, titles);

        selectedTab = AppPreferences.getInstance(activity).getEventFragmentTab();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootV = inflater.inflate(R.layout.fragment_events_main_layout, container, false);
        // Must run before the lines below, which use viewPager and indicator. Both are optional
        // injections and stay null if the layout lacks them.
        ButterKnife.inject(this, rootV);

        viewPager.setAdapter(pagerAdapter);
        // The adapter is set first so the strip can read its pages and titles from the pager.
        indicator.setViewPager(viewPager);
        Typeface typeface = TypefaceProvider.getTypeFace(getContext(), "Nazanintar");
        indicator.setTypeface(typeface, 0);
        viewPager.setCurrentItem(selectedTab);
        // The listener is added after setCurrentItem, so restoring the saved tab is not reported
        // to it.
        viewPager.addOnPageChangeListener(new EventPageChangeListener(this));
        return rootV;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves whatever selectedTab holds at pause time, and onCreate reads it back the next time
        // the fragment is created.
        AppPreferences.getInstance(activity).saveEventFragmentTab(selectedTab);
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
    public boolean showBackButton() {
        return false;
    }

    @Override
    public int getFragmentID() {
        return 1042;
    }

    @Override
    public int getActionBarState() {
        return 0;
    }

    @Override
    public void resetState(boolean willResume) {
        // Null checks cover a call made before onCreate has created the children.
        if (mainFragment!=null)
            mainFragment.resetState(willResume);
        if (commentsFragment!=null)
            commentsFragment.resetState(willResume);

    }
}
