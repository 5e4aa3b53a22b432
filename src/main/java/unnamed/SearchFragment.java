/*
 * Fragment with a sort-option header and a search toolbar action. onCreate builds the sort options
 * and the default selection, and createCollectionHeader inflates the header once and reuses it
 * afterwards. While resumed, the fragment registers itself in manager.observers and reloads if the
 * user is logged in; onDestroy removes it. The event subscription taken in onCreateView goes into
 * subscriptions2, whose pending jobs run in onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

public class SearchFragment extends InjectableFragment5 implements ToolbarHost {

    public static final int INITIAL_INDEX;

    public TextView titleView;
    public ArrayList items;
    public Options3 manager;
    public TextView subtitleView;
    public SwitchButton switchButton;
    public AppPreferences adapter;
    public View rootView2;
    public TextView searchText;
    public ImageView clearIcon;
    public View separator;
    public ImageView searchIcon;
    public View container;
    public ImageView micIcon;
    public SortOption selectedItem;
    public View divider;
    public View spacer;
    public final DelegatingAdapter subscriptions2;
    public Boolean visible;

    static {
        INITIAL_INDEX = 0;
    }

    public SearchFragment() {
        // Created once per fragment instance, so it outlives view recreation.
        this.subscriptions2 = new DelegatingAdapter();
        this.visible = Boolean.TRUE;
    }

    @Override
    public final void applyTheme(ThemeProvider theme) {
        // Only the search box views are guarded; container, titleView and subtitleView are used
        // directly, so this needs createCollectionHeader to have run first.
        android.widget.TextView textView = this.searchText;
        if (textView != null) {
            textView.setTextColor(theme.getTextColor(this.activity));
            this.searchIcon.setColorFilter(theme.getIconTint(this.activity));
            this.clearIcon.setColorFilter(theme.getTextColor(this.activity));
            this.separator.setBackgroundColor(theme.getDividerColor(this.activity));
            this.micIcon.setColorFilter(theme.getTextColor(this.activity));
        }

        this.container.setBackground(theme.getBoxBackground(this.activity));
        this.titleView.setTextColor(theme.getTextColor(this.activity));
        this.subtitleView.setTextColor(theme.getTextColor(this.activity));
    }

    @Override
    public final View createCollectionHeader() {
        // Inflation and listener setup happen only on the first call; later calls only refresh the
        // title.
        if (this.rootView2 == null) {
            this.rootView2 = this.activity.layoutInflater.inflate(2131558719, null);

            View searchBox = this.rootView2.findViewById(2131363289);

            this.searchIcon = (ImageView) this.rootView2.findViewById(2131363273);
            this.clearIcon = (ImageView) this.rootView2.findViewById(2131361987);
            this.searchText = (TextView) this.rootView2.findViewById(2131364284);
            this.separator = this.rootView2.findViewById(2131362568);
            this.divider = this.rootView2.findViewById(2131363369);
            this.container = this.rootView2.findViewById(2131363300);
            this.titleView = (TextView) this.rootView2.findViewById(2131363301);
            this.titleView = (TextView) this.rootView2.findViewById(2131363301);
            this.micIcon = (ImageView) this.rootView2.findViewById(2131363274);
            this.spacer = this.rootView2.findViewById(2131363295);
            this.switchButton = (SwitchButton) this.rootView2.findViewById(2131363298);
            this.subtitleView = (TextView) this.rootView2.findViewById(2131363299);
            this.switchButton.setOnCheckedChangeListener(new CallbackAdapter2(this, 25));
            this.subtitleView.setOnClickListener(new ShelfClickListener(this, 0));
            searchBox.setOnClickListener(new ShelfClickListener(this, 1));
            this.container.setOnClickListener(new ShelfClickListener(this, 2));
        }

        android.widget.TextView textView = this.titleView;
        if (textView != null) {
            // selectedItem must already be set by onCreate, otherwise this call throws.
            textView.setText(this.selectedItem.title);
        }

        return this.rootView2;
    }

    @Override
    public final ItemAdapter2 createItemAdapter() {
        return new DelegatingAdapter(this, 21);
    }

    @Override
    public final boolean refreshHeaderOnShow() {
        super.refreshHeaderOnShow();
        // Every refresh on show forces manager.reload(true).
        this.manager.reload(true);
        return true;
    }

    @Override
    public final SelectionHelper createSelectionHelper() {
        return new SelectionHelper();
    }

    @Override
    public final ArrayList getToolbarItems() {
        // Returns null, not an empty list, when the user is not logged in.
        if (!AppUtils.isLoggedIn()) {
            return null;
        }
        ArrayList list = new ArrayList<>();
        MservicesActivity activity = this.activity;
        ImageView view = new ImageView(activity);
        // The dimension resource sets a square size; the icon gets 18 dp of padding on every side
        // and a 6 dp left margin.
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131166026);
        FrameLayout.LayoutParams params = new carbon.widget.FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
        params.leftMargin = DisplayUtils.dpToPx(6.0F, this.activity);
        view.setPadding(DisplayUtils.dpToPx(18.0F, this.activity), DisplayUtils.dpToPx(18.0F, this.activity),
                DisplayUtils.dpToPx(18.0F, this.activity), DisplayUtils.dpToPx(18.0F, this.activity));
        view.setLayoutParams(params);
        view.setContentDescription(getResources().getString(2131952962));
        view.setImageResource(2131230882);
        view.setColorFilter(ThemeManager.getCurrentTheme().getIconTint(this.activity));
        int style = ToolbarStyle.defaultId;
        // Action id 1 is the id onToolbarItemClick checks for.
        list.add(new ToolbarAction(1, view, 1));
        return list;
    }

    @Override
    public final CharSequence getTitle() {
        return this.getResources().getString(2131951676);
    }

    @Override
    public final CharSequence getToolbarTitle() {
        return this.getResources().getString(2131952474);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.items = new ArrayList();

        // Five options, added in fixed order with ids 5, 1, 2, 3, 4.
        this.items.add(new SortOption(5, this.getString(2131952327)));
        this.items.add(new SortOption(1, this.getString(2131952328)));
        this.items.add(new SortOption(2, this.getString(2131952333)));
        this.items.add(new SortOption(3, this.getString(2131951681)));
        this.items.add(new SortOption(4, this.getString(2131952739)));
        // The default is a new object with the same id and title as the first item, not the list
        // element itself. It is swapped for items.get(0) only when its title equals the other
        // string, ignoring case.
        this.selectedItem = new SortOption(5, this.getString(2131952327));
        if (this.selectedItem.title.equalsIgnoreCase(this.getString(2131951722))) {
            this.selectedItem = (SortOption) this.items.get(0);
        }

        // pageMode and retainState are assigned after super.onCreate, so super.onCreate still sees
        // their earlier values.
        super.onCreate(savedInstanceState);
        this.pageMode = 1;
        this.retainState = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new subscription is added on every view creation, paired with the runPendingJobs call
        // in onDestroyView.
        Subscription2 subscription = AppEventBus.observe(LibraryChangedEvent.class).subscribe(new ActionDispatcher(this, 3));
        DelegatingAdapter compositeSubscription = this.subscriptions2;
        compositeSubscription.addJob(subscription);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Options3 manager = this.manager;
        ArrayList list = manager.observers;
        // ArrayList.remove(Object) removes only the first match; the guard in onResume keeps at
        // most one entry.
        if (list.contains(this)) {
            list.remove(this);
        }

    }

    @Override
    public final void onDestroyView() {
        DelegatingAdapter compositeSubscription = this.subscriptions2;
        compositeSubscription.runPendingJobs();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Options3 manager = this.manager;
        ArrayList list = manager.observers;
        // The contains check stops repeated resumes from registering the fragment twice; manager
        // must be set before this runs.
        if (!list.contains(this)) {
            list.add(this);
        }

        if (AppUtils.isLoggedIn()) {
            manager = this.manager;
            manager.reload(true);
            // new Handler() binds to the current thread's Looper; the callback runs 700 ms later,
            // and only for logged-in users.
            new Handler().postDelayed(new DeferredCallback(this, 18), 700L);
        }

    }


    @Override
    public final int getPageType() {
        return 5;
    }

    @Override
    public final void onToolbarItemClick(int id, View view) {
        if (id == 1) {
            // The cast throws ClassCastException if the host activity is not a MainActivity.
            MservicesActivity mainActivity = (MainActivity) this.activity;
            CollectionSearchFragment fragment = new CollectionSearchFragment();
            Bundle bundle = new Bundle();
            // The search fragment opens with an empty query.
            bundle.putSerializable("COLLECTION_QUERY", "");
            fragment.setArguments(bundle);
            mainActivity.pushFragment(fragment);

            AnalyticsTracker tracker = AppUtils.clickLogger;
            // The click event is logged after the fragment is pushed, and only when clickLogger is
            // set.
            if (tracker != null) {
                tracker.logEvent(null, "lb_click_search");
            }
        }

    }
}
