/*
 * Shows a feed screen as a ViewPager whose adapter also supplies a badge string for each page;
 * here it has a single page holding a MyNotificationsFragment. onCreate reads the default tab and
 * account id from the arguments written by serializeBundle, then builds the page and adapter,
 * which onCreateView attaches to the injected pager. On each resume the unseen-notification count
 * for the current account is read from the database, and the notification list is reset when that
 * count has changed. EventBus registration spans onStart to onStop.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.taghchecore.events.CreateNotifEvent;
import ir.zennetro.mybook.taghchecore.events.NotificationRemovedEvent;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.ActionViewItem;
import unnamed.BadgeDelegate;
import unnamed.BaseScreenFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FeedPageChangeListener;
import ir.privazo.repository.model.db.DbRepository;
import unnamed.TabPagerAdapter;

public class MyFeedFragment extends BaseScreenFragment implements BadgeDelegate{

    /**
     * Argument keys shared by serializeBundle and onCreate.
     */
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String DEFAULT_TAB = "DEFAULT_TAB";

    public MyNotificationsFragment notificationsFragment;
    public BadgedPagerAdapter pagerAdapter;

    public static int TAB_MESSAGE = 0;
    public static int TAB_NEWSLETTER = 1;

    /**
     * Used when there are no arguments or when they lack DEFAULT_TAB.
     */
    public int defaultTab = TAB_NEWSLETTER;
    public int accountId;

    public ArrayList<String> tabBadges;
    public int notificationsCount = 0;

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.page_my_feed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate and the page setup. With no arguments,
        // accountId keeps its field default of 0; arguments without ACCOUNT_ID give -1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            defaultTab = bundle.getInt(DEFAULT_TAB, TAB_NEWSLETTER);
            accountId = bundle.getInt(ACCOUNT_ID, -1);
        }
        super.onCreate(savedInstanceState);

        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        ArrayList<String> titles = new ArrayList<String>();
        tabBadges = new ArrayList<String>();

        notificationsFragment = new MyNotificationsFragment();
        // The notifications page takes its arguments from CommentsListFragment.prepareInputBundle,
        // using the account id read above.
        Bundle commentBundle = CommentsListFragment.prepareInputBundle(accountId, null);
        notificationsFragment.setArguments(commentBundle);
        fragments.add(notificationsFragment);
        titles.add("پیام‌های شخصی");

        // One badge per page. BadgedPagerAdapter copies badges by fragment index, so this list
        // must be at least as long as the fragments list.
        tabBadges.add("0");

        pagerAdapter = new BadgedPagerAdapter(getChildFragmentManager(), fragments, titles, tabBadges);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.basic_pager_fragment, container, false);
        ButterKnife.inject(this, parent);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(defaultTab);
        // With one page the limit is 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        viewPager.addOnPageChangeListener(new FeedPageChangeListener(this));
        return parent;
    }

    @Override
    public void onStart(){
        super.onStart();
        if (! EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CreateNotifEvent event)
    {
        if (isAdded()) {
        }
    }

    @Subscribe
    public void onEvent(NotificationRemovedEvent event)
    {
        if (isAdded()) {
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // tabBadges is filled in onCreate, so the check passes after creation. The stored count
        // starts at 0: a first resume with 3 unseen notifications resets the list and stores 3,
        // and a later resume still at 3 leaves the list alone.
        if(tabBadges != null && tabBadges.size() >0) {
            int newNotificationsCount = ((DbRepository) activity.repository.db).countUnseenNotifications(
                    AccountManager.getInstance(activity).getAccount().id);
            if(notificationsCount != newNotificationsCount){
                if(notificationsFragment != null){
                    notificationsFragment.resetList();
                }
            }

            notificationsCount = newNotificationsCount;
        }
    }

    @Override
    public void onActionButtonSelected(View actionView, int buttonType) {

    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return "اعلان‌های من";
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public int getActionBarState() {
        return 1;
    }

    @Override
    public ArrayList<ActionViewItem> getActionViews() {
        return null;
    }

    @Override
    public void updateBadgeDelegate() {
        MyBookApplication.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                isAdded();
            }
        }, 0L);
    }

    @Optional @InjectView(R.id.viewPager) public ViewPager viewPager;

    /**
     * Builds the arguments that onCreate reads back; for example, serializeBundle(TAB_MESSAGE, 42)
     * gives defaultTab 0 and accountId 42.
     */
    public static Bundle serializeBundle(int defaultTab, int accountId) {
        Bundle args = new Bundle();
        args.putInt(DEFAULT_TAB, defaultTab);
        args.putInt(ACCOUNT_ID, accountId);
        return args;
    }

    /**
     * Badges are copied into the adapter's own list at construction, so later changes to the
     * caller's list are not seen.
     */
    private static class BadgedPagerAdapter extends TabPagerAdapter implements PagerSlidingTabStrip.BadgeTabProvider {

        public List<String> badges = new ArrayList<String>();

        public BadgedPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles, List<String> _badges) {
            super(fm, fragmentList, titles);
            for (int i = 0; i < fragmentList.size(); i++) {
                badges.add(_badges.get(i));
            }
        }

        /**
         * position must lie within the copied list, or get throws IndexOutOfBoundsException.
         */
        @Override
        public String getPageBadge(int position) {
            return badges.get(position);
        }

    }
}
