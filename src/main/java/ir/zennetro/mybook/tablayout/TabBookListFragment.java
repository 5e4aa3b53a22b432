/*
 * Hosts a two-tab pager of book lists, with audio at position 0 and text at position 1, under a
 * shared top panel that holds a sort button and a row/cell view-type toggle. onCreate reads the
 * arguments written by prepareInputBundle and copies the filters into two sets that differ in one
 * added item. It passes each set to its own child BookListFragment, and only the text tab also
 * gets the stored response. The children and other listeners call back through the static methods
 * near the end, which build the panel once sort options arrive, fade it out through
 * showNoConnection and track the selected tab. A ConnectivityMonitor listener resets both lists
 * and fades the panel back in when the network returns while the panel is hidden.
 */
package ir.zennetro.mybook.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import carbon.widget.ImageView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.privazo.core.session.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BoxAdapter;
import unnamed.ClickableListItem;
import unnamed.UiUtils;
import unnamed.FeatureFlags;
import unnamed.GetEverythingResponse;
import unnamed.MainActivityInterface;
import unnamed.NetworkStateListener;
import unnamed.PagerPageListener;
import unnamed.PanelAnimationListener;
import unnamed.PdfPagerAdapter;
import unnamed.ReceiverRegistrar;
import unnamed.SortOption;
import unnamed.BookListData;
import unnamed.TabBookListListener;
import unnamed.FilterSet;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.TitledItem;
import unnamed.ViewWithId;

/**
 * Hilt injects connectivityMonitor into this fragment. The fragment itself carries the sort and
 * view-type state for both tabs, so a sort change or view-type toggle reaches both lists together.
 */
@AndroidEntryPoint
public class TabBookListFragment extends Hilt_TabBookListFragment implements NetworkStateListener {
    /**
     * Argument keys for the bundle that prepareInputBundle writes and deserializeBundle reads;
     * both methods spell out the same strings rather than these constants.
     */
    private static final String ORDER = "ORDER";
    private static final String FILTERS = "FILTERS";
    private static final String TITLE = "TITLE";
    private static final String DESTINATION = "DESTINATION";
    private static final String GET_EVERYTHING_RESPONSE = "GET_EVERYTHING_RESPONSE";
    private View root;
    private PdfPagerAdapter adapter;
    /**
     * Id of the sort option currently applied. It is seeded from the arguments, replaced by
     * showPanel and onSortOptionSelected, and compared in showSortOptions to mark the selected
     * row.
     */
    private int currentOrderId = 0;
    private FilterSet fragmentFilters;
    private String title;
    /**
     * Pager position of the visible tab: 0 is the audio list and any other value the text list.
     * Starting at 1 opens the text tab first.
     */
    private int currentIndex = 1;
    BookListFragment audioBookListFragment;
    BookListFragment textBookListFragment;
    private PagerSlidingTabStrip indicator;
    private View sortBtn;
    private TextView sortBtnTitle;
    private android.widget.ImageView sortBtnImage;

    private View typeBtn;
    private ImageView rowIcon;
    private ImageView cellIcon;

    private int destination;
    private View topPanel;
    private View divider;
    private GetEverythingResponse response;

    boolean isNetworkConnected = true;

    /**
     * Becomes true the first time showPanel runs and never resets, so the sort button and toggle
     * are wired only once.
     */
    private boolean isShowPanel = false;
    /**
     * Set as soon as a fade starts, not when it ends. It starts true, so networkAvailable does
     * nothing until the panel has been hidden.
     */
    private boolean isShowTopPanel = true;
    @Inject
    ConnectivityMonitor connectivityMonitor;

    public TabBookListFragment() {
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return this.title;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return "";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // When the feature flag is off, every configuration change fades the panel out.
        if (!FeatureFlags.isEnabled()) {
            hideTopPanelView();
        }
    }

    /**
     * Fades the four panel views from alpha 1 to 0 over 100 ms, faster than the 500 ms fade-in in
     * showTopPanelView. The flag is cleared before the animation runs.
     */
    private void hideTopPanelView() {
        isShowTopPanel = false;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(100);
        animator.addListener(new PanelAnimationListener(this, 1));
        animator.addUpdateListener(this::updateTopPanelAlphaForHide);
        animator.start();
    }

    @Override
    public void syncTheme(ThemeResourceProvider resourceResolver) {
        // Expects the view to exist, because root and indicator are used without checks. The panel
        // views are only recolored when sortBtn was found in the layout.
        root.setBackgroundColor(resourceResolver.getBackgroundColor(mActivity));
        indicator.setBackgroundColor(resourceResolver.getBackgroundColor(mActivity));
        indicator.setTextColor(resourceResolver.getTabTextColor(mActivity));
        indicator.setTabTextColorSelected(resourceResolver.getAccentColor(mActivity));
        indicator.setDividerColor(resourceResolver.getDividerColor(mActivity));

        if (sortBtn != null) {
            sortBtn.setBackground(resourceResolver.getButtonBackground(mActivity));

            sortBtnTitle.setTextColor(resourceResolver.getSecondaryColor(mActivity));
            sortBtnImage.setColorFilter(resourceResolver.getSecondaryColor(mActivity));

            rowIcon.setColorFilter(resourceResolver.getSecondaryColor(mActivity));
            cellIcon.setColorFilter(resourceResolver.getSecondaryColor(mActivity));

            divider.setBackgroundColor(resourceResolver.getDividerColor(mActivity));
        }
    }

    /**
     * Returns a fresh copy of the fragment filters plus item 21 with value 0; getAudioFilter is
     * identical except for value 1. The copies keep each tab's extra item out of the shared
     * fragmentFilters.
     */
    private FilterSet getTextFilter() {
        FilterSet tmpFilters = new FilterSet();
        tmpFilters.addAll(fragmentFilters);
        tmpFilters.addItem(21, 0, null);
        return tmpFilters;
    }

    private FilterSet getAudioFilter() {
        FilterSet tmpFilters = new FilterSet();
        tmpFilters.addAll(fragmentFilters);
        tmpFilters.addItem(21, 1, null);
        return tmpFilters;
    }

    /**
     * With no arguments every field keeps its default. With arguments, missing filters are
     * replaced by an empty FilterSet and a missing title becomes "".
     */
    private void deserializeBundle() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            currentOrderId = bundle.getInt("ORDER");
            fragmentFilters = (FilterSet) bundle.getSerializable("FILTERS");
            String tmpTitle = bundle.getString("TITLE", "");
            title = tmpTitle;
            destination = bundle.getInt("DESTINATION");
            response = (GetEverythingResponse) bundle.getSerializable("GET_EVERYTHING_RESPONSE");
            if (fragmentFilters == null) {
                fragmentFilters = new FilterSet();
            }
            fragmentFilters.getFiltersString();
        }
    }

    /**
     * Builds the argument bundle that deserializeBundle reads back. Both the filter set and the
     * response go in as Serializable values.
     */
    public static Bundle prepareInputBundle(FilterSet tagsList, int orderId, String title, int destination, GetEverythingResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTERS", tagsList);
        bundle.putInt("ORDER", orderId);
        bundle.putString("TITLE", title);
        bundle.putInt("DESTINATION", destination);
        bundle.putSerializable("GET_EVERYTHING_RESPONSE", response);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before anything else because the child fragments built below take
        // their order, title, destination and filters from them.
        this.deserializeBundle();
        super.onCreate(savedInstanceState);
        TabBookListNoConnectionListener onTabBookListener = new TabBookListNoConnectionListener(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> fragmentTitles = new ArrayList<>();
        // The audio fragment is added first so that it lands at pager position 0, which
        // getActiveBookListFragment relies on. Titles are added in the same order as fragments so
        // each tab is labelled with its own list.
        initAudioBookFragment(onTabBookListener);
        fragments.add(audioBookListFragment);
        fragmentTitles.add(mActivity.getString(R.string.com_type_audio));

        initTextBookFragment(onTabBookListener);

        fragments.add(textBookListFragment);
        fragmentTitles.add(mActivity.getString(R.string.text));

        adapter = new PdfPagerAdapter(getChildFragmentManager(), fragments, fragmentTitles);

        mActivity.turnOffActionbarElevation();
        // Runs from onCreate while isShowTopPanel is still true. An immediate networkAvailable
        // callback therefore returns early and does not reset the new lists.
        initNetworkConnectivity();
    }

    private void initNetworkConnectivity() {
        // The listener is registered before the current state is read, so a change between the two
        // steps is not lost. A null connected means the state is not known yet, and neither
        // callback fires.
        connectivityMonitor.listeners.add(this);
        final Boolean is = connectivityMonitor.connected;
        if (is != null) {
            if (is) {
                this.networkAvailable();
            } else {
                this.networkUnavailable();
            }
        }
        // API 34 and newer register the monitor through ReceiverRegistrar; older versions register
        // it directly on the activity for the same connectivity broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            ReceiverRegistrar.register(mActivity, connectivityMonitor, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        else
            mActivity.registerReceiver(connectivityMonitor, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    public void networkAvailable() {
        // Acts only when the panel is hidden, that is, after showNoConnection or a configuration
        // change faded it out. In that case both lists start over and the panel fades back in.
        if (this.isShowTopPanel) {
            return;
        }
        textBookListFragment.resetList();
        audioBookListFragment.resetList();

        showTopPanelView();
    }

    @Override
    public void networkUnavailable() {

    }

    @Override
    public void onDestroy() {
        // Removing the listener first stops callbacks into views that are being torn down.
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // and that case is ignored.
        connectivityMonitor.listeners.remove(this);
        try {
            mActivity.unregisterReceiver(connectivityMonitor);
        } catch (IllegalArgumentException ignored) {
        }
        super.onDestroy();
    }

    /**
     * The audio tab gets the audio filter copy but a null response, while initTextBookFragment
     * passes the stored response. Both tabs share the same order, title and destination and the
     * same listener.
     */
    private void initAudioBookFragment(TabBookListListener onTabBookListener) {
        audioBookListFragment = new BookListFragment();
        audioBookListFragment.setArguments(BookListFragment.prepareInputBundle(getAudioFilter(), currentOrderId, title, destination,
                null, true));
        audioBookListFragment.setOnTabBookListener(onTabBookListener);
    }

    private void initTextBookFragment(TabBookListListener onTabBookListener) {
        textBookListFragment = new BookListFragment();
        textBookListFragment.setArguments(BookListFragment.prepareInputBundle(getTextFilter(), currentOrderId, title, destination, response, true));
        textBookListFragment.setOnTabBookListener(onTabBookListener);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and returned as-is when the view is recreated. The pager,
        // adapter and panel state therefore survive, and the lookups below run only once.
        if (root != null)
            return root;
        root = inflater.inflate(R.layout.view_tab_book_list, container, false);
        topPanel = root.findViewById(R.id.topPanel);
        ViewPager viewPager = root.findViewById(R.id.viewPager);
        indicator = root.findViewById(R.id.indicator);
        sortBtn = root.findViewById(R.id.sortBtn);
        sortBtnImage = root.findViewById(R.id.sortBtnImage);
        sortBtnTitle = root.findViewById(R.id.sortBtnTitle);
        typeBtn = root.findViewById(R.id.typeBtn);
        rowIcon = root.findViewById(R.id.rowIcon);
        cellIcon = root.findViewById(R.id.cellIcon);
        divider = root.findViewById(R.id.divider);

        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // Reopens the last selected tab, which is the text tab the first time.
        viewPager.setCurrentItem(currentIndex);

        viewPager.addOnPageChangeListener(new PagerPageListener(this));
        return root;
    }

    private void openSearch(View v) {
        ((MainActivityInterface) mActivity).goToSearch(false);
    }

    private void showPanel(BookListData sortOptionGroup) {
        // Later sort-option callbacks are ignored once the panel is built. Their selected index
        // then does not overwrite currentOrderId.
        if (isShowPanel) return;
        isShowPanel = true;

        int index = sortOptionGroup.selectedSortIndex;
        ArrayList<SortOption> options = sortOptionGroup.sortOptions;
        // An index past the end falls back to the first option. For example, with 3 options and
        // selectedSortIndex 5, the title and id of options[0] are used.
        if (index >= options.size()) {
            sortBtnTitle.setText(options.get(0).title);
            currentOrderId = options.get(0).id;
        } else {
            sortBtnTitle.setText(options.get(sortOptionGroup.selectedSortIndex).title);
            currentOrderId = options.get(sortOptionGroup.selectedSortIndex).id;
        }

        // isShowPanel is already true at this point, so refreshViewTypeToggle can make the toggle
        // visible.
        this.showTopPanelView();
        refreshViewTypeToggle();
        this.sortBtn.setOnClickListener(v -> showSortOptions(sortOptionGroup, v));
        this.typeBtn.setOnClickListener(this::onViewTypeClick);
        this.mActivity.refreshActionBar();
    }

    // Hides the view-type toggle for playable podcast lists, otherwise shows it with the active tab's icon.
    private void refreshViewTypeToggle() {
        // Both checks return early when the view is not inflated yet or no tab exists. If the
        // panel is not built yet, the toggle keeps its current visibility.
        if (typeBtn == null) {
            return;
        }
        BookListFragment activeFragment = getActiveBookListFragment();
        if (activeFragment == null) {
            return;
        }
        if (activeFragment.isPodcastPlayableList()) {
            typeBtn.setVisibility(View.GONE);
        } else if (isShowPanel) {
            typeBtn.setVisibility(View.VISIBLE);
            showViewTypeForFragment(activeFragment);
        }
    }

    /**
     * Toggles the view type from the active tab's current type and applies it to every tab that is
     * not a playable podcast list. A card-type tab leads to setViewTypeCell and shows cellIcon;
     * any other type leads to setViewTypeRow and shows rowIcon.
     */
    public void onActionButtonSelection() {
        BookListFragment activeFragment = getActiveBookListFragment();
        if (activeFragment == null || activeFragment.isPodcastPlayableList()) {
            return;
        }
        if (BoxAdapter.isBookCardType(activeFragment.getCurrentViewTypeId())) {
            applyViewTypeToAllNonPlayableTabs(false);
            rowIcon.setVisibility(View.GONE);
            cellIcon.setVisibility(View.VISIBLE);
        } else {
            applyViewTypeToAllNonPlayableTabs(true);
            rowIcon.setVisibility(View.VISIBLE);
            cellIcon.setVisibility(View.GONE);
        }
        this.mActivity.refreshActionBar();
    }

    /**
     * toCard true calls setViewTypeRow and false calls setViewTypeCell. Each tab is checked
     * separately, so a playable podcast tab keeps its own type.
     */
    private void applyViewTypeToAllNonPlayableTabs(boolean toCard) {
        if (textBookListFragment != null && !textBookListFragment.isPodcastPlayableList()) {
            if (toCard) {
                textBookListFragment.setViewTypeRow();
            } else {
                textBookListFragment.setViewTypeCell();
            }
        }
        if (audioBookListFragment != null && !audioBookListFragment.isPodcastPlayableList()) {
            if (toCard) {
                audioBookListFragment.setViewTypeRow();
            } else {
                audioBookListFragment.setViewTypeCell();
            }
        }
    }

    private BookListFragment getActiveBookListFragment() {
        return currentIndex == 0 ? audioBookListFragment : textBookListFragment;
    }

    /**
     * Called from onPageSelected so the newly visible tab reloads its stored view type before
     * refreshViewTypeToggle reads it.
     */
    private void syncActiveTabViewTypeFromPrefs() {
        BookListFragment activeFragment = getActiveBookListFragment();
        if (activeFragment == null || activeFragment.isPodcastPlayableList()) {
            return;
        }
        activeFragment.syncViewTypeFromPrefs();
    }

    private void showViewTypeForFragment(BookListFragment fragment) {
        if (fragment == null || rowIcon == null || cellIcon == null) {
            return;
        }
        // Uses the same icon mapping as onActionButtonSelection: a card-type fragment shows
        // rowIcon, any other type shows cellIcon.
        if (BoxAdapter.isBookCardType(fragment.getCurrentViewTypeId())) {
            rowIcon.setVisibility(View.VISIBLE);
            cellIcon.setVisibility(View.GONE);
        } else {
            rowIcon.setVisibility(View.GONE);
            cellIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The new order goes to both tabs, not only the visible one. Storing its id makes
     * showSortOptions tick it next time.
     */
    private void onSortOptionSelected(SortOption option, View v) {
        currentOrderId = option.id;
        sortBtnTitle.setText(option.title);
        textBookListFragment.resetOrder(option);
        audioBookListFragment.resetOrder(option);
    }

    private void showSortOptions(BookListData sortOptionGroup, View v) {
        ArrayList<TitledItem> titledItems = new ArrayList<>();

        // The list is rebuilt on each click so the tick follows currentOrderId. Each lambda
        // captures its own option, so a row applies the option it shows.
        for (int i = 0; i < sortOptionGroup.sortOptions.size(); i++) {
            SortOption option = sortOptionGroup.sortOptions.get(i);
            titledItems.add(new ClickableListItem(option.title, option.id == currentOrderId, view -> onSortOptionSelected(option, view)));

        }
        mActivity.showBottomSheetDialog(titledItems);
    }

    private void onViewTypeClick(View v) {
        onActionButtonSelection();
    }

    private void updateTopPanelAlphaForShow(ValueAnimator valueAnimator) {
        // The same animated value, running from 0 to 1, is applied to all four panel views so they
        // fade together; updateTopPanelAlphaForHide does the same from 1 to 0.
        this.topPanel.setAlpha((Float) valueAnimator.getAnimatedValue());
        this.indicator.setAlpha((Float) valueAnimator.getAnimatedValue());
        this.sortBtn.setAlpha((Float) valueAnimator.getAnimatedValue());
        this.divider.setAlpha((Float) valueAnimator.getAnimatedValue());
    }

    private void updateTopPanelAlphaForHide(ValueAnimator valueAnimator) {
        this.topPanel.setAlpha((Float) valueAnimator.getAnimatedValue());
        this.indicator.setAlpha((Float) valueAnimator.getAnimatedValue());
        this.sortBtn.setAlpha((Float) valueAnimator.getAnimatedValue());
        this.divider.setAlpha((Float) valueAnimator.getAnimatedValue());
    }

    private void showTopPanelView() {
        this.isShowTopPanel = true;
        // Fades the four panel views from alpha 0 to 1 over 500 ms, decelerating. The flag is set
        // before the fade begins.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);
        animator.addListener(new PanelAnimationListener(this, 0));
        animator.addUpdateListener(this::updateTopPanelAlphaForShow);
        animator.start();
    }

    /**
     * Static entry points for the listeners of this screen: the tab lists (BookListFragment through
     * TabBookListNoConnectionListener), the pager listener and the panel animations.
     */
    public static void onSortOptionsLoaded(TabBookListFragment fragment, BookListData data) {
        // With null or empty sort options the panel is not built. The fade-in below still runs if
        // the panel is hidden.
        if (data.sortOptions != null && !data.sortOptions.isEmpty()) {
            fragment.showPanel(data);
        }
        // A tab whose first page failed hid the panel (showNoConnection) and showPanel shows it
        // only once, so a tab that loads after a retry or a tab switch brings it back here.
        if (!fragment.isShowTopPanel) fragment.showTopPanelView();
    }

    public static void onViewTypeStateChanged(TabBookListFragment fragment) {
        fragment.refreshViewTypeToggle();
    }

    /**
     * Only fades the panel out and clears isShowTopPanel. A later networkAvailable or
     * onSortOptionsLoaded fades it back in.
     */
    public static void showNoConnection(TabBookListFragment fragment) {
        fragment.hideTopPanelView();
    }

    public static void onPageSelected(TabBookListFragment fragment, int position) {
        // The index is stored first because both calls below pick the active tab from
        // currentIndex.
        fragment.currentIndex = position;
        fragment.syncActiveTabViewTypeFromPrefs();
        fragment.refreshViewTypeToggle();
    }

    /**
     * Shows (VISIBLE) or removes (GONE) the panel views that the fades animate.
     */
    public static void setPanelVisibility(TabBookListFragment fragment, int visibility) {
        // Views are null before onCreateView has run; those are skipped.
        for (View view : new View[]{fragment.topPanel, fragment.indicator, fragment.sortBtn, fragment.divider}) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public ArrayList<ViewWithId> getActionbarCustomViews() {
        Context context = requireContext();
        ThemeResourceProvider resolver = ThemeManager.getCurrentTheme();

        FrameLayout mainLayout = new FrameLayout(context);
        // The icon is 40 dp square inside a container of stdSize square. The left margin moves by
        // half the size difference so that the icon, not the container, sits tabActionBarPadding
        // from the edge. For example, with stdSize 56 px, icon 40 px and padding 16 px, the margin
        // is 16 - (56 - 40) / 2 = 8 px.
        int sizeOfIcon = UiUtils.dpToPx(40.0F, context);
        ViewGroup.LayoutParams mainParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.stdSize), (int) getResources().getDimension(R.dimen.stdSize));
        final int margin = (int) getResources().getDimension(R.dimen.tabActionBarPadding);
        ((FrameLayout.LayoutParams) mainParams).setMargins(margin - ((int) getResources().getDimension(R.dimen.stdSize) - sizeOfIcon) / 2, 0,
                (int) getResources().getDimension(R.dimen.tabActionBarSearchHorizontalMargin), 0);
        mainLayout.setLayoutParams(mainParams);


        android.widget.ImageView searchBtn = new android.widget.ImageView(context);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(sizeOfIcon, sizeOfIcon);
        iconParams.gravity = Gravity.CENTER;
        searchBtn.setLayoutParams(iconParams);
        searchBtn.setBackground(resolver.getActionButtonBackground(context));
        // The outline follows the background drawable's shape, but clipping is off, so the icon is
        // not cut to that shape.
        searchBtn.setClipToOutline(false);
        searchBtn.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        // 9 dp of padding on each side leaves a 22 dp area for the search glyph inside the 40 dp
        // button.
        int padding = UiUtils.dpToPx(9.0F, context);
        searchBtn.setPadding(padding, padding, padding, padding);
        searchBtn.setImageResource(R.drawable.ic_search);
        searchBtn.setColorFilter(resolver.getAccentColor(context));
        searchBtn.setOnClickListener(this::openSearch);
        mainLayout.addView(searchBtn);

        // The single action-bar view is returned under id 1. Tapping it opens search through the
        // activity with false.
        return new ArrayList<>(List.of(new ViewWithId(1, mainLayout)));
    }
}
