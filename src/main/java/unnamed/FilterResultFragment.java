/*
 * Shows a loading screen while it asks the repository for books that match a filter, then hands
 * the response to a book-list fragment. putArguments stores the filter, order, title and
 * destination in the fragment arguments, and onCreate reads them back, so putArguments must run
 * before the fragment is created. onCreateView stacks a loading view and a message view in a
 * FrameLayout and starts the fetch only the first time the view is created. updateViewState
 * decides which of the two views is visible from the message field. openResults opens a tabbed or
 * a plain list fragment, depending on the book list.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.generics.base.MservicesActivity;

public class FilterResultFragment extends BaseFragment
{

    public static final int DEFAULT_ORDER = 0;

    public FrameLayout container;

    public FilterSet filter;
    public int order;
    public String title;
    public int destination;
    public final String searchText = "";

    public View loadingView;
    public View contentView;
    public TextView titleView;

    /**
     * Stays on the instance across view recreation, so a view that is rebuilt later does not start
     * a second fetch.
     */
    public boolean firstLoad = true;

    /**
     * A null or empty message means the request is still pending. Any other text replaces the
     * loading view with the message view.
     */
    public String message = null;
    public BookResponse response = null;

    @Override
    public final CharSequence getToolbarTitle()
    {
        return null;
    }

    @Override
    public final boolean shouldShowToolbar()
    {
        return true;
    }

    @Override
    public final void applyTheme(ThemeProvider provider)
    {
        this.titleView.setTextColor(provider.getThemeSize114(this.activity));
    }

    /**
     * These keys must match the ones read in onCreate. The filter must be Serializable to go into
     * the Bundle.
     */
    public final void putArguments(FilterSet filter, int order, String title, int destination)
    {
        Bundle b = new Bundle();
        b.putSerializable("BUNDLE_FILTER", filter);
        b.putInt("BUNDLE_ORDER", order);
        b.putString("BUNDLE_TITLE", title);
        b.putInt("BUNDLE_DESTINATION", destination);
        setArguments(b);
    }

    public final void createContentView()
    {
        // The layout is inflated with no parent, so its size is set here to fill both directions
        // (-1 is MATCH_PARENT).
        this.contentView = LayoutInflater.from(this.activity).inflate(2131558617, null, false);
        this.contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.contentView.setBackgroundColor(ThemeManager.getCurrentTheme().getThemeSize2(this.activity));

        this.titleView = (TextView)this.contentView.findViewById(2131364118);
        this.titleView.setTextColor(ThemeManager.getCurrentTheme().getThemeSize114(this.activity));

        ButtonWithLoading tryAgain = (ButtonWithLoading)this.contentView.findViewById(2131363789);
        tryAgain.setOnClickListener(new ClickRouter(this, 0));
    }

    /**
     * If the caller gave no title, the response's title is used. When the response has no book
     * list, nothing opens and this fragment stays as it is.
     */
    public final void openResults(BookResponse response)
    {
        if (AppUtils.isNullOrEmpty(this.title))
            this.title = response.title;
        if (response.getBookList() != null) {
            // Both targets get the same five keys. Only the fragment class differs, chosen by
            // whether the book list is tab-separated.
            if (response.getBookList().isTabSeparated()) {
                MservicesActivity mainActivity = (MainActivity) this.activity;
                FilterTabsBookListFragment fragment = new FilterTabsBookListFragment();
                Bundle b = new Bundle();
                b.putSerializable("FILTERS", this.filter);
                b.putInt("ORDER", this.order);
                b.putString("TITLE", this.title);
                b.putInt("DESTINATION", this.destination);
                b.putSerializable("GET_EVERYTHING_RESPONSE", response);
                fragment.setArguments(b);
                mainActivity.openFragment(fragment);
            } else {
                MservicesActivity mainActivity = (MainActivity) this.activity;
                FilterBookListFragment fragment = new FilterBookListFragment();
                Bundle b = new Bundle();
                b.putSerializable("FILTERS", this.filter);
                b.putInt("ORDER", this.order);
                b.putString("TITLE", this.title);
                b.putInt("DESTINATION", this.destination);
                b.putSerializable("GET_EVERYTHING_RESPONSE", response);
                fragment.setArguments(b);
                mainActivity.openFragment(fragment);
            }
        }
    }

    public final void fetchBooks()
    {
        PrefsStore.enabled = false;

        // The filter is sent as JSON together with the order and the search text. The reply
        // arrives through the ReportCallback built with this fragment.
        ApiProvider.repository.uploadFile(this.order, (new JsonParser()).toJson(this.filter), this.searchText, new ReportCallback(this, 12));
    }

    public final void updateViewState()
    {
        // Example: with message null, the loading view is shown and the content view is INVISIBLE,
        // so it keeps its layout space. With message "No results", that text goes into titleView
        // and the content view is shown.
        if (AppUtils.isNullOrEmpty(this.message)) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.INVISIBLE);
        } else {
            this.loadingView.setVisibility(View.INVISIBLE);
            this.titleView.setText(this.message);
            this.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments returns null if putArguments was never called, and the reads below would
        // then throw NullPointerException.
        Bundle b = getArguments();
        this.filter = (FilterSet)b.getSerializable("BUNDLE_FILTER");
        this.order = b.getInt("BUNDLE_ORDER");
        this.title = b.getString("BUNDLE_TITLE");
        this.destination = b.getInt("BUNDLE_DESTINATION");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.loadingView = inflater.inflate(2131558966, container, false);
        this.loadingView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));

        createContentView();

        // loading view at index 0, content/message view at index 1
        this.container = new FrameLayout(this.activity);
        // The order of the children matters: onConfigurationChanged removes and replaces the view
        // at index 1, so the content view must stay there and the loading view at index 0.
        this.container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.container.addView(this.loadingView, 0);
        this.container.addView(this.contentView, 1);

        updateViewState();

        // The fetch runs once per fragment instance. firstLoad is cleared only after fetchBooks
        // has been called.
        if (this.firstLoad) {
            PrefsStore.enabled = false;
            fetchBooks();

            this.firstLoad = false;
        }

        this.activity.resetToolbarElevation();

        return this.container;
    }

    /**
     * Rebuilds only the content view, so the new configuration's resources and theme colors take
     * effect. The loading view is kept. updateViewState then puts the current message into the new
     * titleView.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // container is null until onCreateView has run, and then there is nothing to rebuild.
        if (this.container != null) {
            this.container.removeViewAt(1);
            createContentView();
            this.container.addView(this.contentView, 1);
            updateViewState();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // A stored response causes a TaggedRunnable to be posted. onResume runs on the main
        // thread, so the task runs on a later pass of the main looper, not inside onResume.
        if (this.response != null) {
            new Handler().post(new TaggedRunnable(this, 3));
        }
    }
}
