/*
 * Abstract base for screens that show a search-suggestion list, with a header and footer that
 * subclasses may supply. onCreateView inflates the shared layout, binds views, mounts the header
 * and footer, and creates the adapter only on the first view creation; later recreations instead
 * restore focus with the last query. onSearchRequested records each query and requests suggestions
 * through the search service once the query has two characters and the network is up. closeSearch,
 * reached from back() and resetState(), returns the list to searchItems, while hideFooter and
 * showFooter move the footer with or without animation.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.SearchHintAdapter;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import unnamed.SearchItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import unnamed.ActionItem;
import unnamed.ActionButtonType;
import unnamed.BaseScreenFragment;
import unnamed.SearchHintAdapterImpl;
import unnamed.SearchListTouchListener;
import unnamed.SuggestionsCallback;
import unnamed.ShowFooterAnimationListener;
import unnamed.HideFooterAnimationListener;

public abstract class SearchSelectableFragment extends BaseScreenFragment {

    @InjectView(R.id.listSearch)
    @Optional
    public ListView listSearch;
    @InjectView(R.id.headerLayout)
    @Optional
    public FrameLayout headerLayout;
    @InjectView(R.id.footerLayout)
    @Optional
    public FrameLayout footerLayout;
    /**
     * Created on the first onCreateView and kept afterwards, so a rebuilt view reuses the same
     * adapter and its content.
     */
    public SearchHintAdapter adapter;
    /**
     * Fallback content restored by closeSearch; when it is empty, closeSearch calls showNoMoreData
     * instead.
     */
    public List<SearchItem> searchItems;
    /**
     * Built in onCreateView only when a custom action bar exists; otherwise it stays null and
     * getActionViews returns null.
     */
    public ArrayList<ActionItem> actionViews;
    /**
     * Holds the last text passed to onSearchRequested, including texts too short to search.
     */
    public String query;
    /**
     * True while the last query is non-empty; closeSearch acts only when it is set.
     */
    public boolean searchActive = false;
    public boolean needsAdapterInit = true;

    public abstract void onViewCreated();

    public abstract View getHeaderView();

    public abstract View getFooterView();

    public abstract void gainFocus(String text);

    public abstract void clearFocus();

    /**
     * The default null means no action item is added. onCreateView calls this twice and uses the
     * second result as the item's view.
     */
    public View getCustomActionBar() {
        return null;
    }

    public abstract void onItemSelectedCallback(SearchItem item);

    @Override
    public ArrayList<ActionItem> getActionViews() {
        return actionViews;
    }

    @Override
    public boolean back() {
        // Back is reported as handled only when an active search was closed; with no search active
        // it returns false.
        return closeSearch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchItems = new ArrayList<SearchItem>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_search_layout, container, false);
        ButterKnife.inject(this, view);

        // The null check keeps the action item from being added again when the view is recreated.
        if (actionViews == null && getCustomActionBar() != null) {
            actionViews = new ArrayList<>();
            actionViews.add(new ActionItem(0, ActionButtonType.ACTION_BUTTON_MIDDLE, getCustomActionBar()));
        }
        View header = getHeaderView();
        if (header != null) {
            headerLayout.addView(header);
        }
        View footer = getFooterView();
        if (footer != null) {
            footerLayout.addView(footer);
        }

        // On later view creations the adapter already exists; a non-empty saved query is handed to
        // gainFocus, while a null or empty one leaves focus alone.
        if (needsAdapterInit) {
            needsAdapterInit = false;
            adapter = new SearchHintAdapterImpl(this, activity, true);
        } else if (this.query != null && this.query.length() > 0) {
            gainFocus(this.query);
        }

        listSearch.setAdapter(adapter);
        listSearch.setOnTouchListener(new SearchListTouchListener(this));
        onViewCreated();
        return view;
    }

    public void onSearchRequested(CharSequence query) {
        this.query = query.toString();
        // Examples: "" clears searchActive and returns without touching the adapter; "a" clears
        // the list and sends nothing; "ab" with a network shows the pending view and sends a
        // request.
        searchActive = query.length() > 0;
        if (!searchActive)
            return;
        if (query.length() < 2) {
            adapter.clearList();
            return;
        }
        if (!StringUtils.isNetworkAvailable()) {
            // Without a network the pending view is stopped and no request is made.
            adapter.stopPending();
            return;
        }
        adapter.showPendingView();
        // The callback gets this fragment and the query the request was made for.
        Communicator.getSearchService().getSuggestions(query.toString(), new SuggestionsCallback(this, query));
    }

    @Override
    public void resetState(boolean needsCall) {
        closeSearch();
    }

    public boolean closeSearch() {
        if (!searchActive)
            return false;
        // The flag is cleared before the list is restored, so a second call returns false without
        // changing anything.
        searchActive = false;
        if (searchItems.size() > 0)
            adapter.updateList(searchItems, "");
        else
            adapter.showNoMoreData();
        return true;
    }

    public void hideFooter(boolean animate) {
        if (animate) {
            Animation hide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_bottom_fast);
            // The footer is disabled for the length of the slide; what follows is left to the
            // animation listener.
            footerLayout.setEnabled(false);
            footerLayout.startAnimation(hide);
            hide.setAnimationListener(new HideFooterAnimationListener(this));
        } else
            footerLayout.setVisibility(View.GONE);
    }

    public void showFooter(boolean animate) {
        if (animate) {
            Animation hide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom_slow);
            // Shows the footer the same way: disabled during the slide, with a listener attached
            // after the animation starts.
            footerLayout.setEnabled(false);
            footerLayout.startAnimation(hide);
            hide.setAnimationListener(new ShowFooterAnimationListener(this));
        } else
            footerLayout.setVisibility(View.VISIBLE);
    }

    public List<SearchItem> getSearchItems() {
        return searchItems;
    }
}
