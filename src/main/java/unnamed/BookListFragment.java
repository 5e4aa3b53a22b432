/*
 * Shows BookWrapper rows for a filter set and sort order read from the arguments bundle, through
 * one HomeListPresenter that createPagingPresenter builds and registers this fragment with. Fresh
 * results set up the sort header, the screen title and the list/grid toggle. A result that arrives
 * while the fragment is not added waits in pendingResult until onResume. Rows switch between view
 * types 15 and 16, saved under PREFS_VIEW_TYPE_ID. onResume subscribes to the event bus and
 * onPause drops those subscriptions, and onDestroy detaches from the presenter and its
 * connectivity monitor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.databinding.ItemPriceBinding;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.core.session.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.List;
import ir.privazo.dataprovider.data.BookWrapper;

public class BookListFragment extends BaseHiltFragment4 implements ListContract {
    /**
     * Never null after readArguments, because a missing FILTERS entry is replaced by an empty
     * FilterSet; setUserVisibleHint publishes it to MainActivity.
     */
    public FilterSet filters;
    /**
     * Sort id; it starts from the ORDER argument, and applyResult overwrites it with the id of the
     * selected sort option.
     */
    public int order = 0;
    /**
     * When true the header row stays hidden and gets no click listener, and
     * isScrollListenerEnabled returns false; newArguments always sets it to true.
     */
    public boolean tabSeparated=false;
    public LayoutInflater inflater;
    public TextView titleView;
    public ImageView iconView;
    public View headerView2;
    /**
     * Built once by createHeaderView and returned again on later calls, so the header views inside
     * it are created only once.
     */
    public FrameLayout container;
    /**
     * Created on demand by createPagingPresenter; onDestroy and getColumnCount read it without a
     * null check, so they expect it to exist by then.
     */
    public HomeListPresenter bookListAdapter;
    /**
     * Set when the title came from the presenter rather than the TITLE argument, which makes
     * applyResult refresh the toolbar.
     */
    public boolean usingDefaultTitle = false;
    /**
     * Set when a fresh result asks for the view toggle; until then getToolbarActions returns null.
     */
    public boolean restoredFromResult = false;
    public String title;
    public AppPrefs settings;
    public BookResponse everythingResponse;
    /**
     * Always 3 after readArguments; it is handed to GridSizer in onCreate.
     */
    public int adapterMode;
    /**
     * Guards the sort-option setup in applyResult, so only the first fresh result carrying sort
     * options configures the header.
     */
    public boolean listPopulated=false;
    /**
     * Event bus subscriptions made in onResume; they are cleared in onPause, so each resume starts
     * with a single set.
     */
    public final DelegatingAdapter subscriptions = new DelegatingAdapter();

    public Subscription2 pageSubscription;
    public Subscription2 resumeSubscription;
    public Listener headerHolder;
    public GridSizer rowFactory;
    /**
     * Latest result received while the fragment was not added. onResume applies it and then clears
     * it, and a newer one replaces an older one.
     */
    public ListResult pendingResult;
    public static boolean sDebugFlag = false;

    /**
     * Reads the keys written by newArguments; getArguments() must not be null here, or the first
     * getInt throws a NullPointerException.
     */
    public void readArguments() {
        final Bundle args = getArguments();
         order = args.getInt("ORDER");
         filters = (FilterSet) args.getSerializable("FILTERS");
         title = args.getString("TITLE");
         args.getInt("DESTINATION");
        if (filters != null) {
            filters.getFiltersString();
        }

        if (filters == null) {
            filters = new FilterSet();
        }

         adapterMode = 3;
         // Bundle.getBoolean yields false when the key is missing, so bundles not built by
         // newArguments get the visible header mode.
         tabSeparated= args.getBoolean("HAS_TAB_SEPARATED" );
         everythingResponse= (BookResponse) args.getSerializable("GET_EVERYTHING_RESPONSE" );
    }

    /**
     * Themes the header only after createHeaderView has built it; titleView and iconView are
     * assigned together with headerView2, so the one null check covers all three.
     */
    @Override
    public final void applyTheme(ThemeProvider tp) {
        if(headerView2!=null) {
            headerView2.setBackground(tp.getThemeIcon1(activity));
            titleView.setTextColor(tp.getThemeColor(activity));
            iconView.setColorFilter(tp.getThemeColor(activity));
        }
    }

    /**
     * Bundles the values that readArguments reads back. HAS_TAB_SEPARATED is always true, so
     * fragments built from this bundle keep the header row hidden.
     */
    public static Bundle newArguments(FilterSet filters, int order, String title, int destination, BookResponse res) {

        Bundle args = new Bundle();
        args.putSerializable("FILTERS", filters);
        args.putInt("ORDER", order);
        args.putString("TITLE", title);
        args.putInt("DESTINATION", destination);
        args.putSerializable("GET_EVERYTHING_RESPONSE", res);
        args.putBoolean("HAS_TAB_SEPARATED", true);
        return args;
    }

    @Override
    public final boolean isFlagEnabled() {
        return false;
    }

    @Override
    public final boolean isRefreshable() {
        return true;
    }

    @Override
    public final boolean isScrollListenerEnabled()
    {
        return !tabSeparated;
    }

    /**
     * Always returns the fixed book list string, unlike getPageTitle, which uses the title field.
     */
    @Override
    public CharSequence getTitleText() {
        final String titlee = getResources().getString(R.string.bookList);
        return titlee;
    }
    /**
     * Falls back to an empty string when the title is missing.
     */
    @Override
    public CharSequence getPageTitle() {
        if (!AppUtils.isEmpty(title)) {
            return title;
        }
        return "";
    }

    /**
     * The bottom bar is made visible for either flag value; only pendingBottomBar depends on the
     * flag.
     */
    @Override
    public final void onBottomBarToggled(boolean visible) {
        activity.binding.bottomBar.setVisibility(View.VISIBLE);
        if(visible)
            pendingBottomBar.setVisible(true);


    }

    @Override
    public final boolean isTabSeparated() {
        return tabSeparated;
    }
    /**
     * Hides the bottom bar except in SubscriptionPlanBuyFabFragment or special mode. When the
     * header is hidden and the filter tabs exist, they fade out first and the follow-up Runnable2
     * is posted 300 ms later; without tabs the list refreshes at once. refreshEmptyList runs in
     * every case.
     */
    @Override
    public final void onHeaderToggled(boolean visible) {
        if(!(this instanceof SubscriptionPlanBuyFabFragment) && !isSpecialMode())
            activity.binding.bottomBar.setVisibility(View.GONE);

        if (!visible) {
            if (headerHolder != null) {
                ((FilterTabsFragment) headerHolder.fragment).fadeOut();
                new Handler().postDelayed(new Runnable2(this, 1), 300);

            } else {
                refreshList();
            }
        }
        refreshEmptyList();
    }

    /**
     * Applies the result before any dialog is shown. The connection-failed dialog appears only for
     * results not served from cache, and only when offline or a reload was requested. When online,
     * reloadRequested is unboxed, so it must not be null.
     */
    @Override
    public final void onDataLoaded(ListResult res, Boolean reloadRequested) {
            applyResult(res);
            if ( !NetworkUtils.isConnected() || reloadRequested)
            {
                if (!res.fromCache) {
                    DialogManager.INSTANCE.setMessage(activity, getResources().getString(R.string.connection_failed));

                    DialogManager.INSTANCE.setAction(getString(R.string.re_try_short), null);

                    DialogManager.show();
                }
            }
    }
    /**
     * Returns the cached container when one exists. The inflated header starts as GONE, and
     * applyResult decides its visibility once sort options arrive. It uses the inflater set in
     * onAttach.
     */
    @Override
    public View createHeaderView() {
        if (container != null)
            return container;
        container = new FrameLayout(activity);
        final AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        container.setPadding( 0,0,0,0);
        headerView2 = inflater.inflate(R.layout.item_filter_customer, null, false);
        titleView = headerView2.findViewById(R.id.filter_customer_title);
        iconView = headerView2.findViewById(R.id.filter_customer_icon);
        final FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The header is aligned right, with margins given in setMargins' left, top, right, bottom
        // order: left 0, top margin_module_widget_small, right margin, bottom
        // module_widget_recycle_view_radius.
        par.gravity = Gravity.RIGHT;
        par.setMargins(0, (int)activity.getResources().getDimension(R.dimen.margin_module_widget_small), (int)activity.getResources().getDimension(R.dimen.margin), (int)activity.getResources().getDimension(R.dimen.module_widget_recycle_view_radius));
        headerView2.setLayoutParams(par);
        headerView2.setVisibility(View.GONE);

        container.addView(headerView2);
        return container;

    }
    /**
     * Logs the choice when an analytics tracker exists, stores the option id as the presenter's
     * sortOrder, then calls the base resetState.
     */
    public final void onOrderSelected(final SortOption option) {
        String optionTitle = option.title;
        AnalyticsTracker tracker = AnalyticsUtils.tracker;
        if (tracker != null) {
            Bundle params = new Bundle();
            params.putString("selected", optionTitle);
            tracker.logEvent(params, "booklist_change_order");
        }
        bookListAdapter.sortOrder = option.id;
        super.resetState();
    }
    /**
     * Returns two decorations, built with 15 and 16, the two book view types. For the first, the
     * value is 0 when LayoutConfig.mode is null, 2 for a large mode and 1 otherwise. The second
     * gets LayoutConfig.columnCount() and half the margin dimension, aligned top-right.
     */
    @Override
    public final ArrayList<Object> loadItems() {
        final ArrayList<Object> items = new ArrayList<Object>();
        LayoutMode mode;
        items.add(new ItemDecoration(activity, 15, (mode = LayoutConfig.mode) == null ? 0 : (mode.isLarge()) ? 2 : 1, 0));
        items.add(new ItemDecoration(activity, 16, LayoutConfig.columnCount(), activity.getResources().getDimensionPixelSize(R.dimen.margin)/2, true, Gravity.TOP | Gravity.RIGHT));

        return items;
    }

    @Override
    public final void resetState() {
        super.resetState();
    }



    /**
     * While the fragment is not added, the result is parked in pendingResult for onResume. Cached
     * results skip the title, header and empty handling and go straight to showEmptyOrErrorView.
     */
    public void applyResult(final ListResult response) {
        if(!isAdded()) {
            pendingResult = response;
            return;
        }
        if (!response.fromCache) {
            // A missing title is taken from the presenter and flagged, so the toolbar is refreshed
            // below. The analytics screen name then falls back to the page title and finally to
            // the books string.
            if(AppUtils.isEmpty(title)){
                title = bookListAdapter.title;
                usingDefaultTitle = true;
            }
            if (!AppUtils.isEmpty(title)){
                AnalyticsUtils.setScreenName(title);
            }
            else if (!AppUtils.isEmpty((String)getPageTitle()))
                AnalyticsUtils.setScreenName((String)getPageTitle());
            else
                AnalyticsUtils.setScreenName(getResources().getString(R.string.books));

            // Re-reads the saved view type and enables the toolbar toggle actions.
            if (response.showViewToggle) {
                viewType = getInitialSelection();
                restoredFromResult = true;
            }
            final ArrayList<SortOption> spinnerItems = response.sortOptions;
            final int selected = response.selectedIndex;
            // Runs once, for the first fresh result that has a non-empty sort list.
            if (spinnerItems != null && spinnerItems.size() != 0 && !listPopulated) {
                if (headerHolder != null) {
                    final FilterTabsFragment frag = (FilterTabsFragment) headerHolder.fragment;
                    // The tab header is set up only once per FilterTabsFragment instance.
                    if (!frag.initialized) {
                        frag.initialized = true;
                        // An index that is too large falls back to the first option: with 3
                        // options and selected 5, option 0 is shown. Only indexes at or above the
                        // size fall back, so selected must not be negative.
                        if (selected >= spinnerItems.size()) {
                            frag.orderTitle.setText(spinnerItems.get(0).title);
                            frag.selectedOrder = spinnerItems.get(0).id;

                        } else {
                            frag.orderTitle.setText(spinnerItems.get(selected).title);
                            frag.selectedOrder = spinnerItems.get(selected).id;

                        }
                        // When the second fragment is in view type 15 the grid button is offered;
                        // otherwise the list button is.
                        if (frag.secondFragment.layout.viewType == 15) {
                            frag.gridButton.setVisibility(View.VISIBLE);
                            frag.listButton.setVisibility(View.GONE);

                        } else {
                            frag.gridButton.setVisibility(View.GONE);
                            frag.listButton.setVisibility(View.VISIBLE);
                        }
                        frag.fadeIn();
                        frag.orderButton.setOnClickListener(new ClickHandler3(7, frag, response));
                        frag.viewTypeButton.setOnClickListener(new ClickHandler2(frag, 29));
                        frag.activity.invalidateToolbar();
                    }
                }
                // headerView2 is used here without a null check, so createHeaderView must have run
                // before a result with sort options arrives.
                if (tabSeparated) {
                    headerView2.setVisibility(View.GONE);
                } else {
                    headerView2.setVisibility(View.VISIBLE);
                }
                // The same fallback as above, applied here to the header title and the order
                // field.
                if (selected >= spinnerItems.size()) {
                    titleView.setText(spinnerItems.get(0).title);
                    order = spinnerItems.get(0).id;
                } else {
                    titleView.setText(spinnerItems.get(selected).title);
                    order = spinnerItems.get(selected).id;
                }
                // Only the visible header, used when not tab-separated, gets a click listener.
                if (!tabSeparated) {
                    headerView2.setOnClickListener(new ClickActionListener3(9,  this, response));
                }
                listPopulated = true;
            }

            // A null or empty item list shows a centered no-result text view that fills the
            // parent, then returns, skipping showEmptyOrErrorView and the toolbar refresh.
            if (response.items == null || response.items.size() == 0) {
                final TextView textView = new TextView(activity);
                final LinearLayout.LayoutParams tParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(tParam);
                textView.setText(getResources().getString(R.string.no_resault));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ThemeManager.getInstance().getTextColorPrimary(activity));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size21));
                showViews(textView);
                return;
            } else if (usingDefaultTitle || restoredFromResult) {
                activity.invalidateToolbar();
            }
        }
        // Reached for cached results and for fresh results that have items.
        showEmptyOrErrorView(response.items);
    }

    /**
     * Returns null until a result has enabled the toggle. Both icons are built as icon_height
     * squares with a small left margin and 13 dp padding, but only the one for the other view type
     * is returned; with viewType 15, for example, the grid icon is the single action.
     */
    @Override
    public ArrayList getToolbarActions() {
        if(!restoredFromResult)
            return null;
        final int padding = DeviceUtils.dpToPx(13.0F, activity);
        final carbon.widget.ImageView imageView2 = new carbon.widget.ImageView(activity);
        imageView2.setLayoutParams(new carbon.widget.FrameLayout.a((int) getResources().getDimensionPixelSize(R.dimen.icon_height), (int) getResources().getDimensionPixelSize(R.dimen.icon_height)));

       final carbon.widget.FrameLayout.a lp2 = new carbon.widget.FrameLayout.a((int) getResources().getDimensionPixelSize(R.dimen.icon_height), (int) getResources().getDimensionPixelSize(R.dimen.icon_height));
        lp2.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_module_widget_small),0,0,0);

        imageView2.setLayoutParams(lp2);
        DeviceUtils.imageLoader(activity).load(R.drawable.icon_toolbar_grid).into(imageView2);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView2.setPadding(padding, padding, padding, padding);

        final carbon.widget.ImageView imageView = new carbon.widget.ImageView(activity);
        final carbon.widget.FrameLayout.a lp  = new carbon.widget.FrameLayout.a((int) getResources().getDimensionPixelSize(R.dimen.icon_height), (int) getResources().getDimensionPixelSize(R.dimen.icon_height));
        lp.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_module_widget_small),0,0,0);

        imageView.setLayoutParams(lp);
        DeviceUtils.imageLoader(activity).load(R.drawable.icon_toolbar_list).into(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setPadding(padding, padding, padding, padding);

        final ToolbarAction action = new ToolbarAction(1, imageView2, 1);
        final ToolbarAction action2 = new ToolbarAction(1, imageView, 1);
        final ArrayList actions = new ArrayList();
        // view type 16 is the grid, so the list icon is offered
        if(viewType==16)
            actions.add(action2);
        else
            actions.add(action);
        return actions;
    }

    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
        // createHeaderView and bindHeaderView inflate with this inflater, so they rely on onAttach
        // having run.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refreshes the list on a configuration change only while offline.
        if (!NetworkUtils.isConnected())
            refreshList();
    }

    /**
     * Resets PrefsStore.initialized and reads the arguments before super.onCreate.
     * getInitialSelection reads settings.prefs here, so settings must already be set. rowFactory
     * is built afterwards from adapterMode and the page title.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        PrefsStore.initialized = false;
        readArguments();
        viewType = getInitialSelection();
        super.onCreate( savedInstanceState);

        rowFactory = new GridSizer(adapterMode, (String) getPageTitle(), settings);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();


        // Detaches this fragment from the presenter, which must exist here. The presenter's
        // connectivity monitor is then unregistered as a broadcast receiver. A failure there, such
        // as a receiver that was never registered, is caught and printed. The field is cleared so
        // the teardown does not run again.
        if(bookListAdapter.listeners.contains(this))
            bookListAdapter.listeners.remove(this);
        HomeListPresenter presenter = bookListAdapter;
        ConnectivityMonitor monitor = presenter.connectivityMonitor;
        if (monitor != null) {
            monitor.listeners.remove(presenter);
            try {
                presenter.context.unregisterReceiver(presenter.connectivityMonitor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.connectivityMonitor = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops the onResume subscriptions so the next resume does not add duplicates. It also
        // disposes the page and resume subscriptions when set and resets MainActivity's current
        // filters. The host must be a MainActivity, or the cast throws.
        subscriptions.clear();
        if (pageSubscription != null) {
            SubscriptionUtils.dispose(pageSubscription);
        }
        if (resumeSubscription != null) {
            SubscriptionUtils.dispose(resumeSubscription);
        }
        MainActivity mainActivity = ((MainActivity) activity);
        mainActivity.currentFilters = new FilterSet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a result that applyResult parked while the fragment was detached, then clears it
        // so it is applied only once.
        if (pendingResult != null) {
            applyResult(pendingResult);
            pendingResult = null;
        }

        // Posts Runnable2 with code 0 to the main handler, then subscribes to four event types,
        // each with a Subscriber2 carrying its own code from 0 to 3.
        MyBookApplication.mainHandler.post(new Runnable2(this, 0));
        Subscription2 subscription = eventBus.observe(FeatureSubscriber.class).subscribe(new Subscriber2(this, 0));
        subscriptions.add(subscription);
        subscription =  eventBus.observe(BaseFragment3.class).subscribe(new Subscriber2(this, 1) );
        subscriptions.add(subscription);


        subscription =  eventBus.observe(RefreshedEvent.class).subscribe(new Subscriber2(this, 2));
        subscriptions.add(subscription);

        // Login events come from a sticky stream whose source is marked sticky before subscribing.
        EventStream stream = eventBus.observeSticky(LoginEvent.class);
        ((EventSource) stream.source).sticky = true;
        subscriptions.add(stream.subscribe(new Subscriber2(this, 3)));
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onReloadRequested(final Boolean afterLogin) {
        // Shows the connection-failed dialog when offline or after login, then shows the empty or
        // error view with no items. afterLogin is unboxed only when online.
        if (!NetworkUtils.isConnected() || afterLogin) {
            DialogManager.INSTANCE.setMessage(activity, getResources().getString(R.string.connection_failed));

            DialogManager.INSTANCE.setAction(getString(R.string.re_try_short), null);

            DialogManager.show();
        }
        showEmptyOrErrorView(null);
    }


    @Override
    public final void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible, publishes its filters to MainActivity, or an empty
        // FilterSet if the filters have not been read yet.
        if (isVisibleToUser && visible) {
            MainActivity mainActivity = ((MainActivity) activity);

            if(filters==null){
                mainActivity.currentFilters = new FilterSet();
                return;
            }
            mainActivity.currentFilters = filters;
        }
    }

    @Override
    public final View createRowView(final Object obj, View view, final int position, final int type, final ViewGroup parent) {

        final BookWrapper book = (BookWrapper) obj;
        // A new row view gets its holder from rowFactory for the row type and keeps it as the view
        // tag; recycled views reuse that tag. Every call rebinds the holder with the book, the
        // presenter, a click listener and a TaskRunnable2.
        if (view == null) {
            BaseFragment2 holder = rowFactory.createHolder(parent, type);
            view = holder.getRoot();
            view.setTag(holder);
        }

            rowFactory.bindHolder((BaseFragment2) view.getTag(), position, type, book, (HomeListPresenter) createPagingPresenter(), new BookRowClickListener(this, book, view, position), new TaskRunnable2(27,  this, book));

        return view;
    }

    @Override
    public final View bindHeaderView(final Object obj, View view) {
        final BookWrapper bw = (BookWrapper) obj;

            ItemPriceBinding ib;
            // Theme colors are applied only to freshly inflated views; a recycled view is bound as
            // is and keeps the colors set when it was inflated.
            if(view==null) {
                ib = ItemPriceBinding.inflate(inflater);
                ib.bookCoverPrice.setTextColor(ThemeManager.getInstance().getThemeColor( activity));
                ib.bookCoverPrice.setBackground(ThemeManager.getInstance().getBackgroundDrawable(activity));
                ib.bookCoverBeforeOffPrice.setTextColor(ThemeManager.getInstance().getBeforeOffPriceColor( activity));
            }
            else {
                ib = ItemPriceBinding.bind( view);
            }
            boolean b = ((MainActivity)activity).bottomNavigationView.getSelectedItemId()==R.id.navigation_library;
            boolean isReader =b;
            // In the library tab, books available by subscription hide both prices.
            if (isReader && bw.book.isSubscriptionAvailable()) {
                ib.bookCoverBeforeOffPrice.setVisibility(View.GONE);
                ib.bookCoverPrice.setVisibility(View.GONE);
            } else {
                // The before-discount price shows only when it is nonzero. It is the formatted
                // amount, a space and the currency, with digits localized when the formatter does
                // not use Latin digits, added as one span from offset 0.
                if (bw.book.getCurrentBeforeOffPrice(priceFormatter.usesLatinDigits()) != 0) {
                    final SpanTextBuilder builder = new SpanTextBuilder(2);
                    String beforeOffPriceString = priceFormatter.format(bw.book.getCurrentBeforeOffPrice(priceFormatter.usesLatinDigits()))
                            + " " + priceFormatter.getCurrency();
                    beforeOffPriceString = priceFormatter.usesLatinDigits() ? beforeOffPriceString : DigitUtils.localizeDigits(beforeOffPriceString);
                    final int beforeOffText = ContextCompat.getColor(activity, R.color.form_text_color);
                    final int textSizeBefore = ((int) activity.getResources().getDimension(R.dimen.text_size14));
                    ((List) builder.spans).add(new SpanItem(beforeOffPriceString, ((StringBuilder) builder.text).length(), beforeOffText, textSizeBefore, true));
                    ((StringBuilder) builder.text).append(beforeOffPriceString);
                    ib.bookCoverBeforeOffPrice.setSpannableStringBuilder(builder.build());
                    ib.bookCoverBeforeOffPrice.setVisibility(View.VISIBLE);
                } else {
                    ib.bookCoverBeforeOffPrice.setVisibility(View.GONE);
                }
                ib.bookCoverPrice.setVisibility(View.VISIBLE);
                final SpanTextBuilder priceBuilder = new SpanTextBuilder(2);

                // A zero price shows the free string. Otherwise the price, a space in the
                // background color, and the currency are appended; without Latin digits the
                // currency uses caption11 instead of text_size14. Each colored part uses the
                // book's price color when set, else the theme color.
                if (bw.book.getCurrentPrice(priceFormatter.usesLatinDigits()) == 0) {
                    final String free = activity.getResources().getString(R.string.free);
                    priceBuilder.append((!AppUtils.isEmpty(bw.book.getPriceColor())) ? AppUtils.parseColor(bw.book.getPriceColor()) : ThemeManager.getInstance().getThemeColor( activity), ((int) activity.getResources().getDimension(R.dimen.text_size14)), free);
                } else {
                    final String priceString = priceFormatter.format(bw.book.getCurrentPrice(priceFormatter.usesLatinDigits()));

                    priceBuilder.append((!AppUtils.isEmpty(bw.book.getPriceColor())) ? AppUtils.parseColor(bw.book.getPriceColor()) : ThemeManager.getInstance().getThemeColor( activity), ((int) activity.getResources().getDimension(R.dimen.text_size14)), priceFormatter.usesLatinDigits() ? priceString : DigitUtils.localizeDigits(priceString));
                    priceBuilder.append( ContextCompat.getColor(activity, R.color.background_main_color), ((int) activity.getResources().getDimension(R.dimen.text_size14)), " ");

                    priceBuilder.append( (!AppUtils.isEmpty(bw.book.getPriceColor())) ? AppUtils.parseColor(bw.book.getPriceColor()) : ThemeManager.getInstance().getThemeColor( activity), ((int) activity.getResources().getDimension(priceFormatter.usesLatinDigits() ? R.dimen.text_size14 : R.dimen.caption11)), priceFormatter.getCurrency());

                }
                ib.bookCoverPrice.setSpannableStringBuilder(priceBuilder.build());

            }

        // The click listener is set on every bind, so recycled views get the current book.
        ib.getRoot().setOnClickListener(new ClickActionListener3(8,  this, bw));

        return ib.getRoot();
    }

    /**
     * Current row type for plain book rows, switched between 15 and 16 by onViewTypeClicked.
     */
    public int viewType;
    @Override
    public final int getInitialSelection()
    {
        // Defaults to 16 when no view type has been saved.
        return (settings.prefs.getInt("PREFS_VIEW_TYPE_ID", 16));

    }

    @Override
    public void onViewTypeClicked(final int destination, final View parent) {
        // Only destination 1 toggles. The toggle follows layout.viewType, not the viewType field.
        // It then logs the new type, reloads, saves it to the field and to PREFS_VIEW_TYPE_ID, and
        // refreshes the toolbar so the opposite icon is offered.
        if(destination==1){
            // 15 is the list view type, 16 the grid view type
            if(layout.viewType==15) {
                EventTracker tracker = AnalyticsUtils.tracker;
                if (tracker != null) {
                    EventLogger.logParam("type", "grid", tracker, "booklist_click_view");
                }
                setViewTypeAndReload(16);
                viewType=16;
                Strings.putInt(settings.prefs,  "PREFS_VIEW_TYPE_ID", 16);
            } else {
                EventTracker tracker = AnalyticsUtils.tracker;
                if (tracker != null) {
                    EventLogger.logParam("type", "list", tracker, "booklist_click_view");
                }
                setViewTypeAndReload(15);
                viewType=15;
                Strings.putInt(settings.prefs,"PREFS_VIEW_TYPE_ID", 15);
            }
            activity.invalidateToolbar();
        }
    }
    @Override
    public final int getColumnCount() {
        return bookListAdapter.itemCount;
    }

    @Override
    public final int getListBackgroundColor() {
        return ContextCompat.getColor(activity, R.color.background_main_color);
    }

    @Override
    public final int getItemViewType(final Object obj)  {
        // Rows with a content item use its listType and flag the list config as having content
        // items. Otherwise the first non-null field wins, in the order userInfo 7, myBook 17,
        // subscriptionPlan 21, subscribedStore 20; a wrapper with both myBook and subscriptionPlan
        // gets 17. Plain books get the current viewType.
        final BookWrapper item = (BookWrapper) obj;
        final ContentItem contentItem = item.contentItem;
        int viewType;
        if (contentItem != null) {
            listConfig.hasContentItems = true;
            viewType = contentItem.listType;
        } else {
            if (item.userInfo != null) {
                viewType = 7;
            } else if (item.myBook != null) {
                viewType = 17;
            } else if (item.subscriptionPlan != null) {
                viewType = 21;
            } else if (item.subscribedStore != null) {
                viewType = 20;
            } else {
                viewType = this.viewType;
            }
        }
        return viewType;
    }

    /**
     * Builds the presenter once, passing whether this is a SubscriptionPlanBuyFabFragment. It adds
     * this fragment to the presenter's listeners at most once and exposes the presenter as
     * MainActivity's pagingPresenter. Later calls, including one from each createRowView, return
     * the same instance.
     */
    @Override
    public final ItemAdapter2 createPagingPresenter() {
        if(bookListAdapter== null) {
            bookListAdapter = new HomeListPresenter(activity, everythingResponse, request, eventBus, filters, order, (this instanceof SubscriptionPlanBuyFabFragment) );
            ArrayList<ListContract> listeners = bookListAdapter.listeners;
            if (!listeners.contains(this))
                listeners.add(this);
            ((MainActivity)activity).pagingPresenter =(bookListAdapter);
        }
        return bookListAdapter;
    }

}
