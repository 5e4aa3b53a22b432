/*
 * Runs the library screen: a five-page pager of book lists with a tab strip, a search box that
 * swaps the pager for a child search fragment, a sort popup, and a selection mode with batch
 * actions. onCreate restores the sort and the default tab from AppPreferences, and onCreateView
 * builds the pages, adapter, search fragment and popup while needsInit is true. fragmentChanged is
 * the shared refresh: it re-sorts the current page, sets the icons and login bar, saves the tab
 * and resizes the search box. onStart and onStop toggle started and the EventBus registration, and
 * every event handler returns early unless the fragment is started and added.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.events.AudioBookAddedToLibraryEvent;
import ir.zennetro.mybook.taghchecore.events.BookDeletedEvent;
import ir.zennetro.mybook.taghchecore.events.BooksDeletedEvent;
import ir.zennetro.mybook.taghchecore.events.KeepUpdateFailedEvent;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;
import ir.zennetro.mybook.taghchecore.events.LoggedOutEvent;
import ir.zennetro.mybook.taghchecore.events.NewDownloadItemEvent;
import ir.zennetro.mybook.taghchecore.events.SyncEvent;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.LockableViewPager;
import ir.zennetro.presentation.views.NumberTextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.zennetro.presentation.views.SortFieldView;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ActionView;
import unnamed.AllBooksFragment;
import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.BaseScreenFragment;
import unnamed.BookListFragment;
import unnamed.DownloadManager;
import unnamed.DownloadedBooksFragment;
import unnamed.EventBus;
import unnamed.FontUtils;
import unnamed.KeyboardUtils;
import unnamed.LayoutMetrics;
import unnamed.LocalBookManager;
import unnamed.PageFragment;
import unnamed.PersianDigits;
import unnamed.ReadBooksFragment;
import unnamed.SelectablePage;
import unnamed.SortablePage;
import unnamed.SortSettings;
import unnamed.StringUtils;
import unnamed.AccountManager;
import unnamed.TabChangeListener;
import unnamed.TabChangeListenerImpl;
import unnamed.TabsPagerAdapter;
import unnamed.TutorialDialogFragment;
import ir.zennetro.mybook.reader.pdf.search.SearchTextWatcher;
import unnamed.CloseSearchClickListener;
import unnamed.ApplyTabOffsetRunnable;
import unnamed.TabWidthRunnable;
import unnamed.MarkAsReadCallback;
import unnamed.MarkAsUnreadCallback;
import unnamed.RemoveBookmarksCallback;
import unnamed.ShowTabsRunnable;
import unnamed.DelayedPagerRunnable;
import unnamed.ConfigChangedRunnable;
import unnamed.ResumeRunnable;
import unnamed.SyncProgressCallback;
import unnamed.LoginProgressCallback;
import unnamed.SortFieldThreeClickListener;
import unnamed.SortFieldTwoClickListener;
import unnamed.SortFieldOneClickListener;
import unnamed.TabPageChangeListener;
import unnamed.SortButtonClickListener;
import unnamed.EditButtonClickListener;
import unnamed.SyncButtonClickListener;

/**
 * Receives selection counts from its pages through onSelectionChanged, the
 * ReadBooksFragment.Listener callback. It turns those counts into the enabled state and the labels
 * of the four batch buttons.
 */
public class MyLibraryFragment extends BaseScreenFragment implements ReadBooksFragment.Listener {
    /**
     * Positions of the five pages in pageFragments and in the pager: 0 holds firstTabFragment, 1
     * secondTabFragment, 2 thirdTabFragment, 3 fourthTabFragment, and 4 (syncTabIndex)
     * readBooksFragment. These fields are static and mutable, so every instance shares them.
     */
    public static int firstTabIndex = 0;
    public static int secondTabIndex = 1;
    public static int thirdTabIndex = 2;
    public static int fourthTabIndex = 3;
    public static int syncTabIndex = 4;
    /**
     * Both are set from dimension resources in onCreate and shared statically. itemSpacingPx feeds
     * the tab and search box widths, and searchOffsetPx is how far the search layout is translated
     * upward to hide it.
     */
    public static int itemSpacingPx;
    public static int searchOffsetPx;
    @InjectView(R.id.selection_number_text)
    @Optional
    public NumberTextView selectionNumberText;
    /**
     * False from the constructor. While it is false, onCreateView disables txtSearch and
     * searchLayout is held shifted up by searchOffsetPx. Deleting books from the device sets it to
     * true.
     */
    public boolean searchEnabled;
    @InjectView(R.id.page_indicator)
    @Optional
    public PagerSlidingTabStrip indicator;
    public LibrarySearchFragment searchFragment;
    @InjectView(R.id.txt_current_number)
    @Optional
    public TextView txtCurrentPage;
    @InjectView(R.id.img_sync)
    @Optional
    public View imgSync;
    /**
     * The five pages in tab order, built in onCreateView while needsInit is true. Entries are cast
     * by index to SortablePage, SelectablePage and the concrete page types, so this order must
     * match the tab indices.
     */
    public ArrayList<PageFragment> pageFragments = null;
    public TabsPagerAdapter tabsAdapter;
    @InjectView(R.id.pager)
    @Optional
    public LockableViewPager pager;
    public ArrayList<String> tabTitles;
    public int currentTab = 0;
    /**
     * True from the first non-blank search pattern until the pattern becomes blank. While it is
     * set, the event handlers skip refreshing the current tab and sortFieldChanged leaves the
     * current page untouched.
     */
    public boolean searching = false;
    @InjectView(R.id.frm_serach_words)
    @Optional
    public FrameLayout frameSearchLayout;
    @InjectView(R.id.row_pager_tab_item)
    @Optional
    public View frameSearchBoxContainer;
    @InjectView(R.id.txt_library_search)
    @Optional
    public EditText txtSearch;
    @InjectView(R.id.img_close_search)
    @Optional
    public View imgCloseSearch;
    public SortFieldView sortFieldThreeView, sortFieldOneView, sortFieldTwoView;
    @InjectView(R.id.search_layout)
    @Optional
    public View searchLayout;
    @InjectView(R.id.main_layout)
    @Optional
    public FrameLayout mainLayout;
    @InjectView(R.id.img_sort)
    @Optional
    public View imgSort;
    @InjectView(R.id.img_edit)
    @Optional
    public View imgEdit;
    @InjectView(R.id.bottom_login_bar)
    @Optional
    public View bottomLoginBar;
    public LayoutMetrics layoutMetrics;
    /**
     * fieldType 1, 2 and 3 pair with sortFieldOneView, sortFieldTwoView and sortFieldThreeView.
     * The analytics labels sent for them are book name, author and book date. Both the field and
     * the order are overwritten from AppPreferences in onCreate.
     */
    public SortSettings sortSettings = new SortSettings(1, false);
    public DownloadedBooksFragment secondTabFragment;
    public BookListFragment thirdTabFragment, fourthTabFragment;
    public ReadBooksFragment readBooksFragment;
    public AllBooksFragment firstTabFragment;
    /**
     * While this is true, onCreateView constructs the pages, adapter, search fragment and popup
     * and posts the tab-offset runnable. onResumeOperation then skips resetting the pager position
     * and the search offset.
     */
    public boolean needsInit = true;
    /**
     * Timestamp of the last notifySortChanged call. It is passed with every sortFieldChanged call,
     * so each page receives the time of the latest sort notification.
     */
    public long lastSortTime = 0;
    public boolean paused = false;
    /**
     * sortPopup itself is created in the needsInit block, while its content view sortMenuView is
     * inflated again on every onCreateView.
     */
    public PopupWindow sortPopup;
    public View sortMenuView;
    public int storedIndex = 0;
    @InjectView(R.id.fill_gap)
    @Optional
    public View fillGapView;
    /**
     * reloadPending, isAnimating and pendingPosition are reset together at the start of every
     * fragmentChanged call.
     */
    public boolean reloadPending = false;
    public boolean isAnimating = false;
    public int pendingPosition = 0;
    /**
     * True while a library-diff request that this fragment started is running. onResume, leaving
     * the sync tab, logout and a failed update all clear it. SyncEvent uses it to choose between
     * repeating the request and refreshing the sort.
     */
    public boolean syncing = false;
    public View sortLastDivider;
    @InjectView(R.id.selection_title)
    @Optional
    public View selectionTitle;
    @InjectView(R.id.selection_title_text)
    @Optional
    public TextView selectionTitleText;
    /**
     * Computed by computeTabWidths. fragmentChanged and updateSearchLayout use these widths to
     * size frameSearchBoxContainer and selectionInnerLayout.
     */
    public int tabItemWidthPx = 0;
    public int searchBoxWidthPx = 0;
    /**
     * Set in onStart and cleared in onStop. The event handlers, fragmentChanged,
     * updateSearchLayout and onResumeOperation return early while it is false.
     */
    public boolean started = false;
    @InjectView(R.id.selection_layout)
    @Optional
    public View selectionLayout;
    @InjectView(R.id.selection_inner_layout)
    @Optional
    public View selectionInnerLayout;
    @InjectView(R.id.add_to_read)
    @Optional
    public Button addToReadButton;
    @InjectView(R.id.remove_from_read)
    @Optional
    public Button removeFromReadButton;
    @InjectView(R.id.remove_from_bookmark)
    @Optional
    public Button removeFromBookmarkButton;
    @InjectView(R.id.delete_from_device)
    @Optional
    public Button deleteButton;
    /**
     * onDoneClicked clears selectionMode, and the flag switches the results of getTabBarState and
     * back. hasSelection records whether the last onSelectionChanged count was above zero, and it
     * gates onDeleteFromDeviceClicked.
     */
    public boolean selectionMode = false;
    public boolean hasSelection = false;
    /**
     * One flag per tab; onCreate sets all five to true.
     */
    public Boolean[] tabFlags;
    public TabChangeListener tabChangeListener = new TabChangeListenerImpl(this);

    public MyLibraryFragment() {
        searchEnabled = false;
    }

    /**
     * This handler and the next three share one shape. Each is ignored while the fragment is
     * stopped, detached or searching. Otherwise it re-runs fragmentChanged on the current tab, but
     * only when StringUtils.isLoginNoAction returns false.
     */
    public void onEvent(BookDeletedEvent event) {
        if (!started || !isAdded())
            return;
        if (searching) return;
        if (!StringUtils.isLoginNoAction(activity))
            fragmentChanged(currentTab);
    }

    public void onEvent(AudioBookAddedToLibraryEvent event) {
        if (!started || !isAdded())
            return;
        if (searching) return;
        if (!StringUtils.isLoginNoAction(activity))
            fragmentChanged(currentTab);
    }

    public void onEvent(BooksDeletedEvent event) {
        if (!started || !isAdded())
            return;
        if (searching) return;
        if (!StringUtils.isLoginNoAction(activity))
            fragmentChanged(currentTab);
    }

    public void onEvent(NewDownloadItemEvent event) {
        if (!started || !isAdded())
            return;
        if (searching) return;
        if (!StringUtils.isLoginNoAction(activity))
            fragmentChanged(currentTab);
    }

    /**
     * Consumes the back press in two states, checked in this order: an active search is cleared
     * first, and then selection mode is closed. Returning false lets the caller handle back when
     * neither applies.
     */
    @Override
    public boolean back() {
        if (searching) {
            clearSearch();
            return true;
        }
        if (selectionMode) {
            onDoneClicked();
            return true;
        }
        return false;
    }

    /**
     * Only clears a search that is active on a started fragment. The immediately flag has no
     * effect here.
     */
    @Override
    public void resetState(boolean immediately) {
        if (searching && started) {
            clearSearch();
        }

    }

    @Override
    public int getFragmentID() {
        return 1012;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getString(R.string.my_library);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    /**
     * Runs before onCreateView, so the sort settings and currentTab it loads are in place when the
     * pages are built and the pager is positioned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemSpacingPx = (int) activity.getResources().getDimension(R.dimen.margin_small);
        searchOffsetPx = (int) activity.getResources().getDimension(R.dimen.tab_strip_height);
        tabFlags = new Boolean[5];
        for (int i = 0; i < tabFlags.length; i++)
            tabFlags[i] = true;
        sortSettings.fieldType = AppPreferences.getInstance(activity).getMyLibrarySortField();
        sortSettings.ascending = AppPreferences.getInstance(activity).getMyLibraryAscendingSortFlag();
        currentTab = AppPreferences.getInstance(activity).getMyLibraryDefaultTab();
        // A stored tab outside 0 to 4 falls back to the last tab. For example, a saved -1 or 7
        // becomes syncTabIndex, which is 4.
        if (currentTab < 0 || currentTab > syncTabIndex)
            currentTab = syncTabIndex;
        layoutMetrics = new LayoutMetrics(0, activity.getResources().getInteger(R.integer.library_columns), 16, 16);
    }

    /**
     * Views are injected first, because everything below uses the injected fields. The sort popup
     * content and its listeners are rebuilt on every call. The pages and the popup window come
     * only from the needsInit block.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_library_swipe, container, false);
        ButterKnife.inject(this, v);
        if (needsInit) {
            // Posted to a handler, so it runs on a later pass of the looper, after onCreateView
            // has returned.
            new Handler().post(new ShowTabsRunnable(this));
            tabTitles = new ArrayList<>();
            tabTitles.add(getString(R.string.read));
            tabTitles.add(getString(R.string.downloads));
            tabTitles.add(getString(R.string.bookmarks));
            tabTitles.add(getString(R.string.recently_added));
            tabTitles.add(getString(R.string.sync));
            readBooksFragment = new ReadBooksFragment();
            fourthTabFragment = new BookListFragment();
            thirdTabFragment = new BookListFragment();
            secondTabFragment = new DownloadedBooksFragment();
            firstTabFragment = new AllBooksFragment();
            // All five pages are given sortSettings. thirdTabFragment and fourthTabFragment are
            // both BookListFragment instances and differ only by the boolean, which is true for
            // the third.
            fourthTabFragment.setBundleArguments(false, sortSettings);
            thirdTabFragment.setBundleArguments(true, sortSettings);
            readBooksFragment.setBundleArguments(sortSettings);
            secondTabFragment.setBundleArguments(sortSettings);
            firstTabFragment.setBundleArguments(sortSettings);
            pageFragments = new ArrayList<>();
            pageFragments.add(firstTabFragment);
            pageFragments.add(secondTabFragment);
            pageFragments.add(thirdTabFragment);
            pageFragments.add(fourthTabFragment);
            pageFragments.add(readBooksFragment);
            // Delayed by 50 ms, so it runs after the immediate ShowTabsRunnable post above.
            new Handler().postDelayed(new DelayedPagerRunnable(this), 50);
            tabsAdapter = new TabsPagerAdapter(getChildFragmentManager(), pageFragments, tabTitles);
            searchFragment = new LibrarySearchFragment();
            // The search fragment lives in the frm_serach_words container, which
            // updateSearchLayout shows only while searching.
            getChildFragmentManager().beginTransaction().replace(R.id.frm_serach_words, searchFragment).commit();
            sortPopup = new PopupWindow(activity);
            sortPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            sortPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            // The popup is outside-touchable and focusable and has a background drawable set. With
            // these settings, a touch outside the popup or the back key dismisses it.
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
            sortPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        selectionNumberText.setTypeface(FontUtils.getTypeFace(activity, "NazanintarEpub"));
        selectionNumberText.setTextColor(ContextCompat.getColor(activity, R.color.green));
        selectionNumberText.setTextSize(18);
        selectionNumberText.setVisibility(View.GONE);
        // The popup content is inflated with no parent. The three field views are taken from it by
        // id, and each one gets its own click listener.
        sortMenuView = activity.getLayoutInflater().inflate(R.layout.view_item_sort_message, null);
        sortFieldThreeView = (SortFieldView) sortMenuView.findViewById(R.id.firstSortFieldView);
        sortFieldTwoView = (SortFieldView) sortMenuView.findViewById(R.id.secondSortFieldView);
        sortFieldOneView = (SortFieldView) sortMenuView.findViewById(R.id.thirdSortFieldView);
        sortLastDivider = sortMenuView.findViewById(R.id.sort_divider_last);
        sortPopup.setContentView(sortMenuView);
        sortFieldThreeView.setOnClickListener(new SortFieldThreeClickListener(this));
        sortFieldTwoView.setOnClickListener(new SortFieldTwoClickListener(this));
        sortFieldOneView.setOnClickListener(new SortFieldOneClickListener(this));
        // Only the saved field shows its order indicator. Type 3 picks sortFieldThreeView, type 2
        // picks sortFieldTwoView, and any other value, including 1, picks sortFieldOneView.
        hideSortOrders();
        if (sortSettings.fieldType == 3)
            sortFieldThreeView.showOrder();
        else if (sortSettings.fieldType == 2)
            sortFieldTwoView.showOrder();
        else
            sortFieldOneView.showOrder();
        pager.setAdapter(tabsAdapter);
        indicator.setViewPager(pager);
        indicator.setShouldExpand(KeyboardUtils.isTablet(activity));
        // Keeps every page other than the visible one alive. With five pages the limit is 4, so
        // swiping never destroys a page.
        pager.setOffscreenPageLimit(pageFragments.size() - 1);
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
        imgSort.setOnClickListener(new SortButtonClickListener(this));
        imgEdit.setOnClickListener(new EditButtonClickListener(this));
        imgSync.setOnClickListener(new SyncButtonClickListener(this));
        // While searching, the pager is hidden, so its position is left as it is.
        if (!searching) {
            pager.setCurrentItem(currentTab, false);
        }
        txtSearch.addTextChangedListener(new SearchTextWatcher(this));
        txtSearch.setEnabled(searchEnabled);
        txtSearch.setHintTextColor(Color.argb(170, 178, 178, 178));
        imgCloseSearch.setOnClickListener(new CloseSearchClickListener(this));
        if (searching)
            imgCloseSearch.setVisibility(View.VISIBLE);
        // A zero-length TranslateAnimation with fillAfter keeps searchLayout drawn searchOffsetPx
        // above its layout position. This hides it without changing its layout bounds. The same
        // block is applied again in onResumeOperation and onDoneClicked.
        if (!searchEnabled) {
            TranslateAnimation a1 = new TranslateAnimation(0, 0, -searchOffsetPx, -searchOffsetPx);
            a1.setDuration(0);
            a1.setFillAfter(true);
            searchLayout.startAnimation(a1);
        }
        // Posted only while needsInit is true, after the pager and indicator have been wired.
        if (needsInit) {
            new Handler().post(new ApplyTabOffsetRunnable(this));
        }
        return v;
    }

    @Override
    public int getActionBarState() {
        return 0;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    /**
     * Reports a different tab bar state during selection mode. onDoneClicked calls
     * activity.refreshTabBar after it clears selectionMode.
     */
    @Override
    public int getTabBarState() {
        if (selectionMode) {
            return 0;
        } else {
            return 3;
        }
    }

    @Override
    public ArrayList<ActionView> getActionViews() {
        return null;
    }

    /**
     * Plays the slide-in animation on the popup content and opens the popup below anchorView.
     */
    public static void showSortPopup(MyLibraryFragment fr, View anchorView) {
        Animation animation = AnimationUtils.loadAnimation(fr.activity, R.anim.slide_in_medium);
        fr.sortMenuView.startAnimation(animation);
        fr.sortPopup.showAsDropDown(anchorView);
    }

    /**
     * Shared refresh for the tab at position. It records position as currentTab even when the
     * fragment is not started, so later calls use it. On a started fragment it then refreshes, in
     * order, the sync state, the sort, the toolbar icons, the saved tab and the widths.
     */
    public void fragmentChanged(int position) {
        pendingPosition = 0;
        isAnimating = false;
        reloadPending = false;
        currentTab = position;
        if (!started)
            return;
        // On the sync tab, a diff request starts only when four conditions hold: the login check
        // passes, Communicator.hasNewBooks is set, a network is available, and selection mode is
        // off. syncing is set first, so the resulting SyncEvent continues the request.
        if (position == syncTabIndex) {
            if (StringUtils.isLoginNoAction(activity) && Communicator.hasNewBooks && StringUtils.isNetworkAvailable() && !selectionMode) {
                syncing = true;
                MyLibraryFragment.this.activity.startProgress(true, activity.getResources().getString(R.string.checking_updates), new SyncProgressCallback(MyLibraryFragment.this));
                Communicator.getLibDiff(AccountManager.getInstance(activity).getAccount().lastLibraryVersion, null);
            }
            // The login bar shows only when isLoginNoAction is false and the local library holds
            // at least one book. With zero books, for example, it stays hidden.
            if (StringUtils.isLoginNoAction(activity))
                bottomLoginBar.setVisibility(View.GONE);
            else if (LocalBookManager.getInstance(activity).getAllMyBooksCount() > 0)
                bottomLoginBar.setVisibility(View.VISIBLE);
            else
                bottomLoginBar.setVisibility(View.GONE);
        } else {
            // Leaving the sync tab drops syncing, so later SyncEvents take the notifySortChanged
            // path instead of repeating the request.
            bottomLoginBar.setVisibility(View.GONE);
            syncing = false;
        }
        // The ascending flag is re-read from the view of the active field, so the order shown in
        // the popup wins over the stored one. A fieldType outside 1 to 3 keeps the flag and shows
        // no indicator. The current page is then cast to SortablePage and re-sorted, so every page
        // must implement that interface.
        hideSortOrders();
        switch (sortSettings.fieldType) {
            case 1:
                sortSettings.ascending = sortFieldOneView.isAscending();
                sortFieldOneView.showOrder();
                break;
            case 2:
                sortSettings.ascending = sortFieldTwoView.isAscending();
                sortFieldTwoView.showOrder();
                break;
            case 3:
                sortSettings.ascending = sortFieldThreeView.isAscending();
                sortFieldThreeView.showOrder();
                break;
        }
        ((SortablePage) pageFragments.get(currentTab)).sortFieldChanged(sortSettings.fieldType, sortSettings.ascending, lastSortTime);
        imgSync.setVisibility(position == syncTabIndex ? View.VISIBLE : View.GONE);
        imgSync.setClickable(position == syncTabIndex);
        imgSort.setVisibility(View.VISIBLE);
        imgEdit.setVisibility(View.GONE);
        imgEdit.setClickable(false);
        // Saved on every started refresh. onCreate restores this value as the default tab.
        AppPreferences.getInstance(activity).saveMyLibraryDefaultTab(currentTab);
        computeTabWidths();

        // computeTabWidths has just updated tabItemWidthPx and searchBoxWidthPx. The search box
        // container takes searchBoxWidthPx on the first tab and tabItemWidthPx on the others, with
        // the horizontal spacing as its right margin.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) frameSearchBoxContainer.getLayoutParams();
        int marginPx = (int) activity.getResources().getDimension(R.dimen.tab_item_vertical_margin);
        if (currentTab != firstTabIndex)
            lp.width = tabItemWidthPx;
        else
            lp.width = searchBoxWidthPx;
        ViewGroup.LayoutParams lp2 = selectionInnerLayout.getLayoutParams();
        // For example, with searchBoxWidthPx 948, itemSpacingPx 8 and a horizontal spacing of 16,
        // selectionInnerLayout becomes 972 px wide.
        lp2.width = searchBoxWidthPx + itemSpacingPx + layoutMetrics.getHorizontalSpacingPx(activity);
        selectionInnerLayout.requestLayout();
        lp.setMargins(0, marginPx, layoutMetrics.getHorizontalSpacingPx(activity), marginPx);
        frameSearchBoxContainer.requestLayout();
    }

    /**
     * Picking the field that is already active only closes the popup. A new field takes its
     * ascending flag from the chosen view and closes the popup. It then re-sorts and persists
     * through sortFieldChanged, moves the order indicator, and sends one analytics event labeled
     * by the field.
     */
    public static void applySortField(MyLibraryFragment myLibraryFragment, SortFieldView sav, int type) {
        if (myLibraryFragment.sortSettings.fieldType != type) {
            myLibraryFragment.sortSettings.fieldType = type;
            myLibraryFragment.sortSettings.ascending = sav.isAscending();
            myLibraryFragment.sortPopup.dismiss();
            myLibraryFragment.sortFieldChanged();
            myLibraryFragment.hideSortOrders();
            sav.showOrder();
            switch (type) {
                case 1:
                    AnalyticsTracker.getInstance(myLibraryFragment.activity).sendEvent(myLibraryFragment.getResources().getString(R.string.my_library), myLibraryFragment.getResources().getString(R.string.action_sort), myLibraryFragment.getString(R.string.book_name));
                    break;
                case 2:
                    AnalyticsTracker.getInstance(myLibraryFragment.activity).sendEvent(myLibraryFragment.getResources().getString(R.string.my_library), myLibraryFragment.getResources().getString(R.string.action_sort), myLibraryFragment.getString(R.string.author));
                    break;
                case 3:
                    AnalyticsTracker.getInstance(myLibraryFragment.activity).sendEvent(myLibraryFragment.getResources().getString(R.string.my_library), myLibraryFragment.getResources().getString(R.string.action_sort), myLibraryFragment.getString(R.string.book_date));
                    break;
            }
        } else {
            myLibraryFragment.sortPopup.dismiss();
        }
    }

    public final void hideSortOrders() {
        sortFieldThreeView.hideOrder();
        sortFieldOneView.hideOrder();
        sortFieldTwoView.hideOrder();
    }

    /**
     * Empties the box, drops focus, and hides the soft keyboard using the box's window token. back
     * and resetState use this to leave a search.
     */
    public final void clearSearch() {
        txtSearch.setText("");
        txtSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtSearch.getWindowToken(), 0);
    }

    /**
     * Screen width can change with the configuration, so the tab widths are recomputed and an open
     * sort popup is dismissed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        computeTabWidths();
        new Handler().post(new ConfigChangedRunnable(this));
        if (null != sortPopup && sortPopup.isShowing())
            sortPopup.dismiss();
    }

    /**
     * A null or whitespace-only pattern ends the search; for example, "  " trims to empty. The
     * exit path restores the tab strip and calls fragmentChanged both before and after
     * updateSearchLayout.
     */
    public void searchPatternChanged(String pattern) {
        if (pattern == null || pattern.trim().equals("")) {
            searching = false;
            fragmentChanged(currentTab);
            imgCloseSearch.setVisibility(View.GONE);
            txtCurrentPage.setVisibility(View.GONE);
            fillGapView.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
            updateSearchLayout();
            fragmentChanged(currentTab);
        } else {
            // Only the switch into searching hides the tab strip and sends the analytics event, so
            // each search session is logged once, with its first pattern. Every later change only
            // forwards the pattern to searchFragment.
            if (!searching) {
                searching = true;
                indicator.setVisibility(View.GONE);
                imgCloseSearch.setVisibility(View.VISIBLE);
                txtCurrentPage.setVisibility(View.VISIBLE);
                fillGapView.setVisibility(View.VISIBLE);
                AnalyticsTracker.getInstance(activity).sendEvent(activity.getResources().getString(R.string.search), activity.getResources().getString(R.string.action_search_library), pattern);
            }
            searchFragment.changePattern(pattern);
            updateSearchLayout();
        }
    }

    /**
     * Re-sorts the current page only outside search. It always persists the field and the order,
     * so onCreate restores them next time.
     */
    public void sortFieldChanged() {
        if (!searching) {
            ((SortablePage) pageFragments.get(currentTab)).sortFieldChanged(sortSettings.fieldType, sortSettings.ascending, lastSortTime);
        }
        AppPreferences.getInstance(activity).saveMyLibrarySortField(sortSettings.fieldType);
        AppPreferences.getInstance(activity).saveMyLibrarySortFieldOrder(sortSettings.ascending);
    }

    /**
     * lastSortTime is stamped before the guard, so even a notification that arrives while paused
     * or detached updates the time that later calls pass on. Apart from the search fragment while
     * searching, only the page at syncTabIndex is notified, not the current tab.
     */
    public final void notifySortChanged() {
        lastSortTime = System.currentTimeMillis();
        if (!isAdded() || paused)
            return;
        if (searching) {
            searchFragment.sortFieldChanged(sortSettings.fieldType, sortSettings.ascending, lastSortTime);
        }
        ((SortablePage) pageFragments.get(syncTabIndex)).sortFieldChanged(sortSettings.fieldType, sortSettings.ascending, lastSortTime);
    }

    /**
     * A resume clears paused and any stale syncing flag before the visibility and tutorial checks
     * run.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        syncing = false;
        onResumeOperation();
    }

    /**
     * When started, it marks only the current tab's page visible and never clears the others, and
     * the search fragment's visibility hint follows searching. When stopped, all five pages and
     * the search fragment are marked invisible.
     */
    public final void updateFragmentVisibility() {
        if (started) {
            switch (currentTab) {
                case 0:
                    if (firstTabFragment != null && !firstTabFragment.getUserVisibleHint()) {
                        firstTabFragment.setUserVisibleHint(true);
                    }
                    break;
                case 1:
                    if (secondTabFragment != null && !secondTabFragment.getUserVisibleHint()) {
                        secondTabFragment.setUserVisibleHint(true);
                    }
                    break;
                case 2:
                    if (thirdTabFragment != null && !thirdTabFragment.getUserVisibleHint()) {
                        thirdTabFragment.setUserVisibleHint(true);
                    }
                    break;
                case 3:
                    if (fourthTabFragment != null && !fourthTabFragment.getUserVisibleHint()) {
                        fourthTabFragment.setUserVisibleHint(true);
                    }
                    break;
                case 4:
                    if (readBooksFragment != null && !readBooksFragment.getUserVisibleHint()) {
                        readBooksFragment.setUserVisibleHint(true);
                    }
                    break;
            }
            if (searching) {
                if (searchFragment != null && !searchFragment.getUserVisibleHint()) {
                    searchFragment.setUserVisibleHint(true);
                }
            } else {
                if (searchFragment != null && searchFragment.getUserVisibleHint()) {
                    searchFragment.setUserVisibleHint(false);
                }
            }
        } else {
            if (secondTabFragment != null && secondTabFragment.getUserVisibleHint()) {
                secondTabFragment.setUserVisibleHint(false);
            }
            if (thirdTabFragment != null && thirdTabFragment.getUserVisibleHint()) {
                thirdTabFragment.setUserVisibleHint(false);
            }
            if (fourthTabFragment != null && fourthTabFragment.getUserVisibleHint()) {
                fourthTabFragment.setUserVisibleHint(false);
            }
            if (readBooksFragment != null && readBooksFragment.getUserVisibleHint()) {
                readBooksFragment.setUserVisibleHint(false);
            }
            if (searchFragment != null && searchFragment.getUserVisibleHint()) {
                searchFragment.setUserVisibleHint(false);
            }
            if (firstTabFragment != null && firstTabFragment.getUserVisibleHint()) {
                firstTabFragment.setUserVisibleHint(false);
            }
        }
    }

    /**
     * Visibility hints are updated even before start, so a stopped fragment clears them.
     * Everything after the guard requires a started fragment.
     */
    public void onResumeOperation() {
        updateFragmentVisibility();
        if (!started)
            return;
        // The tutorial shows once, because the account's tutorial flag is set right after the
        // dialog is shown and later resumes then skip it.
        if (!AccountManager.getInstance(getActivity()).isTutorialAppearedBefore()
                && LocalBookManager.getInstance(getActivity()).getLibrarySize(3) > 0) {
            TutorialDialogFragment dialog = new TutorialDialogFragment();
            dialog.setArguments(TutorialDialogFragment.prepareInputBundle(activity.getResources().getString(R.string.tutorial_title_read_book), activity.getResources().getString(R.string.tutorial_txt_read_book)));
            dialog.show(getChildFragmentManager(), null);
            AccountManager.getInstance(getActivity()).setTutorialStatus(true);
        }
        // Skipped while needsInit is true. Otherwise the pager returns to currentTab unless
        // searching, and the hidden search offset is applied again while search is disabled.
        if (!searching && !needsInit)
            pager.setCurrentItem(currentTab, false);
        if (!searchEnabled && !needsInit) {
            TranslateAnimation a1 = new TranslateAnimation(0, 0, -searchOffsetPx, -searchOffsetPx);
            a1.setDuration(0);
            a1.setFillAfter(true);
            searchLayout.startAnimation(a1);
        }
        new Handler().post(new ResumeRunnable(this));
    }

    /**
     * Switches the screen between the pager and the search results, and does nothing until
     * started. The non-search branch restores the pager and tab strip, but leaves the sort, edit
     * and sync icons to fragmentChanged.
     */
    public final void updateSearchLayout() {
        if (!started)
            return;
        if (searching) {
            searchFragment.activateSearch();
            imgSort.setVisibility(View.GONE);
            imgEdit.setVisibility(View.GONE);
            imgSync.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);
            bottomLoginBar.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            txtCurrentPage.setVisibility(View.VISIBLE);
            frameSearchLayout.setVisibility(View.VISIBLE);
            fillGapView.setVisibility(View.VISIBLE);
        } else {
            searchFragment.closeSearch();
            txtCurrentPage.setVisibility(View.GONE);
            fillGapView.setVisibility(View.GONE);
            frameSearchLayout.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
            pager.setVisibility(View.VISIBLE);
        }
        // While searching, the box spans searchBoxWidthPx plus itemSpacingPx minus the horizontal
        // spacing, for example 948 + 8 − 16 = 940, with no right margin.
        if (searching) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) frameSearchBoxContainer.getLayoutParams();
            int marginPx = (int) activity.getResources().getDimension(R.dimen.tab_item_vertical_margin);
            int horizontalPadding = layoutMetrics.getHorizontalSpacingPx(activity);
            lp.width = searchBoxWidthPx + itemSpacingPx - horizontalPadding;
            lp.setMargins(0, marginPx, 0, marginPx);
            frameSearchBoxContainer.requestLayout();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused blocks notifySortChanged and the login-triggered sync until onResume clears it.
        paused = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // Registration is checked first, so a repeated start registers this fragment only once.
        // The onEvent methods receive events only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        started = false;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * An end event finishes the progress and, only for a sync this fragment started, shows the
     * updates-found dialog. A non-end event during a sync requests the next diff from the
     * account's lastLibraryVersion while the sync tab is still shown and the login check passes;
     * otherwise it stops syncing. Outside a sync, the event only triggers notifySortChanged.
     */
    public void onEvent(SyncEvent event) {
        if (!started || !isAdded())
            return;
        if (event.isEnd) {
            activity.finishProgress();
            if (syncing) {
                activity.showDialog(null, getString(R.string.updates_found), null, null);
                syncing = false;
            }
            return;
        }
        if (syncing) {
            if (currentTab == syncTabIndex && StringUtils.isLoginNoAction(activity))
                Communicator.getLibDiff(AccountManager.getInstance(activity).getAccount().lastLibraryVersion, null);
            else
                syncing = false;
        } else {
            notifySortChanged();
        }
    }

    /**
     * Logout stops any running sync and its progress indicator. It then refreshes the current tab
     * unless searching, which also updates the login bar.
     */
    public void onEvent(LoggedOutEvent event) {
        if (!started || !isAdded())
            return;
        syncing = false;
        activity.finishProgress();
        if (!searching)
            fragmentChanged(currentTab);
    }

    /**
     * Only a sync that this fragment started reports the failure and refreshes the sort. syncing
     * is cleared either way.
     */
    public void onEvent(KeepUpdateFailedEvent event) {
        if (!started || !isAdded())
            return;
        if (syncing) {
            notifySortChanged();
            activity.finishProgress();
            activity.showDialog(null, getString(R.string.problem_in_receiving_updates), null, null);
        }
        syncing = false;
    }

    /**
     * On the sync tab of a resumed fragment, login starts a diff request right away with its own
     * progress callback. The tab is refreshed afterwards unless searching.
     */
    public void onEvent(LoggedInEvent event) {
        if (!started || !isAdded())
            return;
        if (currentTab == syncTabIndex) {
            if (!paused) {
                syncing = true;
                activity.startProgress(true, activity.getResources().getString(R.string.checking_updates), new LoginProgressCallback(MyLibraryFragment.this));
                Communicator.getLibDiff(AccountManager.getInstance(activity).getAccount().lastLibraryVersion, null);
            }
        }
        if (!searching) {
            fragmentChanged(currentTab);
        }
    }

    /**
     * Worked example with a screen of 1080, itemSpacingPx 8, horizontal spacing 16 and an item
     * width of 340. totalTabWidth is 1056, tabItemWidthPx is min(1056, 1052) = 1052, and
     * searchBoxWidthPx is 1068. The side gap (1056 − 1052) / 2 = 2 is under 16, so 14 is taken
     * off, leaving 1054.
     */
    public final void computeTabWidths() {
        int screenWidth = KeyboardUtils.getScreenWidthInPx(activity);
        int horizontalSpacingPx = layoutMetrics.getHorizontalSpacingPx(activity);
        int totalTabWidth = screenWidth - 3 * itemSpacingPx;
        tabItemWidthPx = Math.min(totalTabWidth, 3 * layoutMetrics.getItemWidthPx(activity, totalTabWidth) + 2 * horizontalSpacingPx);
        searchBoxWidthPx = tabItemWidthPx + 2 * itemSpacingPx;
        if ((totalTabWidth - tabItemWidthPx) / 2 < horizontalSpacingPx) {
            searchBoxWidthPx -= (horizontalSpacingPx - ((totalTabWidth - tabItemWidthPx) / 2));
        }
        // In that example, tabs 1 to 3 then use the search box width of 1054 and the sync tab uses
        // 8 px less, 1046. The first tab keeps the item width. The posted TabWidthRunnable applies
        // the new widths.
        if (currentTab == fourthTabIndex || currentTab == thirdTabIndex || currentTab == secondTabIndex) {
            tabItemWidthPx = searchBoxWidthPx;
        } else if (currentTab == syncTabIndex) {
            tabItemWidthPx = searchBoxWidthPx - itemSpacingPx;
        }
        new Handler().post(new TabWidthRunnable(this, horizontalSpacingPx));
    }

    /**
     * Counts, over the current tab's selected books, how many books each batch action would
     * affect, then enables each button only for a positive count. A book counts toward delete when
     * it has a reader file and is not subscribed for this account. Book state 3 counts toward
     * remove-from-read, 2 toward add-to-read, and 1 toward remove-from-bookmark.
     */
    @Override
    public void onSelectionChanged(int selectionCount) {
        int userId = AccountManager.getInstance(activity).getAccount().id;
        int removeFromReadCount = 0;
        int addToReadCount = 0;
        int removeFromBookmarkCount = 0;
        int deleteFromDeviceCount = 0;
        Set<BookWrapper> selectedBooks = getSelectedBooks();
        if (selectedBooks != null && selectedBooks.size() > 0) {
            for (BookWrapper book : selectedBooks) {
                if (book.hasAnyReaderFile() && !book.isSubscribed(AccountManager.getInstance(activity).getAccount().id)) {
                    deleteFromDeviceCount += 1;
                }
                int bookState = book.getBookState(userId);
                if (bookState == 3) {
                    removeFromReadCount += 1;
                } else if (bookState == 2) {
                    addToReadCount += 1;
                } else if (bookState == 1) {
                    removeFromBookmarkCount += 1;
                }
            }
        }
        hasSelection = selectionCount > 0;
        // The counter never receives zero: a count of 0 is shown as 1 with hasSelection false, and
        // the view is hidden. For example, selected books with states 3, 3 and 2 enable
        // remove-from-read with 2 and add-to-read with 1, and leave remove-from-bookmark disabled
        // at half alpha.
        selectionNumberText.setNumber(selectionCount < 1 ? 1 : selectionCount, hasSelection);
        selectionNumberText.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
        addToReadButton.setEnabled(hasSelection && addToReadCount > 0);
        addToReadButton.setAlpha(hasSelection && addToReadCount > 0 ? 1 : 0.5f);
        addToReadButton.setText(hasSelection && addToReadCount > 0 ? String.format(activity.getString(R.string.add_to_read), PersianDigits.convertAllNumbersToPersian(addToReadCount)) : activity.getString(R.string.add_to_my_read));
        removeFromReadButton.setEnabled(hasSelection && removeFromReadCount > 0);
        removeFromReadButton.setAlpha(hasSelection && removeFromReadCount > 0 ? 1 : 0.5f);
        removeFromReadButton.setText(hasSelection && removeFromReadCount > 0 ? String.format(activity.getString(R.string.remove_from_read), PersianDigits.convertAllNumbersToPersian(removeFromReadCount)) : activity.getString(R.string.remove_from_my_read));
        removeFromBookmarkButton.setEnabled(hasSelection && removeFromBookmarkCount > 0);
        removeFromBookmarkButton.setAlpha(hasSelection && removeFromBookmarkCount > 0 ? 1 : 0.5f);
        removeFromBookmarkButton.setText(hasSelection && removeFromBookmarkCount > 0 ? String.format(activity.getString(R.string.remove_from_bookmark), PersianDigits.convertAllNumbersToPersian(removeFromBookmarkCount)) : activity.getString(R.string.remove_from_bookmarks));
        // Delete also requires at least one deletable book, found by a second pass over the
        // selection.
        boolean hasDeletableBook = false;
        Set<BookWrapper> books = getSelectedBooks();
        if (books != null && books.size() >= 1) {
            for (BookWrapper book : books) {
                if (book.hasAnyReaderFile() && !book.isSubscribed(AccountManager.getInstance(activity).getAccount().id)) {
                    hasDeletableBook = true;
                    break;
                }
            }
        }
        boolean canDelete = hasDeletableBook && hasSelection && deleteFromDeviceCount > 0;
        deleteButton.setEnabled(canDelete);
        deleteButton.setAlpha(canDelete ? 1 : 0.5f);
        deleteButton.setText(canDelete ? String.format(activity.getString(R.string.delete_from_device), PersianDigits.convertAllNumbersToPersian(deleteFromDeviceCount)) : activity.getString(R.string.delete));
    }

    /**
     * Returns null for the first tab and for any index outside 0 to 4. In those cases the batch
     * handlers return without acting.
     */
    public final Set<BookWrapper> getSelectedBooks() {
        Set<BookWrapper> selectedBooks = null;
        switch (currentTab) {
            case 0:
                break;
            case 1:
                selectedBooks = ((DownloadedBooksFragment) pageFragments.get(currentTab)).getSelectedBooks();
                break;
            case 2:
            case 3:
                selectedBooks = ((BookListFragment) pageFragments.get(currentTab)).getSelectedBooks();
                break;
            case 4:
                selectedBooks = ((ReadBooksFragment) pageFragments.get(currentTab)).getSelectedBooks();
                break;
        }
        return selectedBooks;
    }

    /**
     * Starts progress, then sends the selected book ids, in the set's iteration order, to
     * Communicator.markAsRead. The callback is built with the same set.
     */
    @OnClick(R.id.add_to_read)
    @Optional
    public void onAddToReadClicked() {
        Object mainPageFragment = pageFragments.get(currentTab);
        if (mainPageFragment == null)
            return;
        Set<BookWrapper> books = getSelectedBooks();
        if (books == null)
            return;
        int[] bookIds = new int[books.size()];
        int i = 0;
        for (BookWrapper b : books) {
            bookIds[i++] = b.id;
        }
        startProgress();
        Communicator.markAsRead(bookIds, new MarkAsReadCallback(this, books));
    }

    @OnClick(R.id.remove_from_read)
    @Optional
    public void onRemoveFromReadClicked() {
        // This acts on the selection of the current tab's page.
        Object mainPageFragment = pageFragments.get(currentTab);
        // A null page or a null selection ends the click without starting progress.
        if (mainPageFragment == null)
            return;
        Set<BookWrapper> books = getSelectedBooks();
        if (books == null)
            return;
        int[] bookIds = new int[books.size()];
        int i = 0;
        for (BookWrapper b : books) {
            bookIds[i++] = b.id;
        }
        startProgress();
        Communicator.markAsUnread(bookIds, new MarkAsUnreadCallback(this, books));
    }

    /**
     * Same flow as the read actions, except that the ids go to Communicator.removeBookmarks.
     */
    @OnClick(R.id.remove_from_bookmark)
    @Optional
    public void onRemoveFromBookmarkClicked() {
        Object mainPageFragment = pageFragments.get(currentTab);
        if (mainPageFragment == null)
            return;
        Set<BookWrapper> books = getSelectedBooks();
        if (books == null)
            return;
        int[] bookIds = new int[books.size()];
        int i = 0;
        for (BookWrapper b : books) {
            bookIds[i++] = b.id;
        }
        startProgress();
        Communicator.removeBookmarks(bookIds, new RemoveBookmarksCallback(this, books));
    }

    /**
     * Acts locally: no request is sent through Communicator. It also requires hasSelection to be
     * set.
     */
    @OnClick(R.id.delete_from_device)
    @Optional
    public void onDeleteFromDeviceClicked() {
        if (!hasSelection)
            return;
        Object mainPageFragment = pageFragments.get(currentTab);
        if (mainPageFragment == null)
            return;
        Set<BookWrapper> books = getSelectedBooks();
        if (books == null)
            return;
        // Playback of a book is stopped before its downloads are cleared. Only deletable books are
        // removed.
        Set<BookWrapper> deletableBooks = new LinkedHashSet<>();
        for (BookWrapper b : books) {
            if (!b.hasAnyReaderFile() || b.isSubscribed(AccountManager.getInstance(activity).getAccount().id))
                continue;
            deletableBooks.add(b);
            if (((MainActivity) activity).isPlaying(b.id))
                ((MainActivity) activity).stopPlaying();
            DownloadManager.getInstance(activity).clearBookWrapperDownloads(b);
            // The notification id for a book is its negated id, for example -42 for book 42.
            KeyboardUtils.removeNotification(-b.id, activity);
        }
        // Books are removed from LocalBookManager in one call after all their downloads have been
        // cleared. searchEnabled is then set, so onDoneClicked applies a zero translation and
        // shows the search layout at its normal position.
        LocalBookManager.getInstance(activity).removeBooks(deletableBooks);
        searchEnabled = true;
        onDoneClicked();
    }

    /**
     * Leaves selection mode. It hides the selection bar and counter, resets the four button labels
     * to their generic text, and re-enables paging. Except on the first tab, whose page is never
     * cast to SelectablePage, it also tells the current page that the mode has ended.
     */
    @OnClick(R.id.done)
    @Optional
    public void onDoneClicked() {
        selectionMode = false;
        hasSelection = false;
        indicator.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        selectionLayout.setVisibility(View.GONE);
        selectionTitle.setVisibility(View.GONE);
        selectionNumberText.setVisibility(View.GONE);
        addToReadButton.setText(activity.getString(R.string.add_to_my_read));
        removeFromReadButton.setText(activity.getString(R.string.remove_from_my_read));
        removeFromBookmarkButton.setText(activity.getString(R.string.remove_from_bookmarks));
        deleteButton.setText(activity.getString(R.string.delete));
        pager.setPagingEnabled(true);
        if (currentTab != firstTabIndex)
            ((SelectablePage) pageFragments.get(currentTab)).onSelectionModeFinished();
        // Runs after selectionMode is cleared, so getTabBarState reports the non-selection state.
        activity.refreshTabBar(this);
        // Each branch starts a zero-length fillAfter translation, so the later one replaces any
        // earlier offset. The layout stays hidden by searchOffsetPx unless searchEnabled is set,
        // in which case it is placed at zero.
        if (!searchEnabled) {
            TranslateAnimation a1;
            a1 = new TranslateAnimation(0,0,-searchOffsetPx, -searchOffsetPx);
            a1.setDuration(0);
            a1.setFillAfter(true);
            searchLayout.startAnimation(a1);
        } else {
            TranslateAnimation a1;
            a1 = new TranslateAnimation(0,0,0,0);
            a1.setDuration(0);
            a1.setFillAfter(true);
            searchLayout.startAnimation(a1);
        }
    }

    @OnClick(R.id.bottom_login_bar)
    public void onLoginClicked() {
        StringUtils.isLogin(activity, true);
    }

    // Whether the request code belongs to the tab that is currently shown.
    public final boolean matchesTabRequest(int requestCode) {
        // Each request code matches a single tab. For example, 10002 matches only while
        // thirdTabIndex, which is 2, is current.
        return ((requestCode == 10006 && currentTab == secondTabIndex)
                || (requestCode == 10002 && currentTab == thirdTabIndex)
                || (requestCode == 10001 && currentTab == fourthTabIndex)
                || (requestCode == 10005 && currentTab == syncTabIndex)
                || (requestCode == 10007 && currentTab == firstTabIndex));
    }
}
