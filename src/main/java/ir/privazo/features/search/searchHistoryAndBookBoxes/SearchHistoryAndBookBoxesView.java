/*
 * Vertical list view for search history and book boxes. Both constructors start the history and
 * box lists empty and then call initRecyclerView, which creates the RecyclerView, sets its layout
 * manager, background, touch listener and divider, and adds it as this layout's child. The setters
 * and getters only store and return lists, adapters, listeners and delegates; none of them touches
 * the RecyclerView, so showing new data needs separate work on recyclerView or its adapter.
 */
package ir.privazo.features.search.searchHistoryAndBookBoxes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.dataprovider.data.SearchHistory;
import ir.privazo.features.search.main.SearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BannerData;
import unnamed.BoxAdapter;
import unnamed.EmptyLists;
import unnamed.ListDividerDecoration;
import unnamed.Metrics;
import unnamed.SearchBox;
import unnamed.SearchDelegate;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchItemClickListener;
import unnamed.TouchListener;

public final class SearchHistoryAndBookBoxesView extends LinearLayout {
    public static final int DEFAULT_TYPE = 0;
    public BoxAdapter bookListItemCreator;
    public List boxItems;
    /**
     * Unlike the two other lists, this one starts null and its setter accepts null.
     */
    public List<SearchBox> hotPhraseItems;
    public LinearLayoutManager layoutManager;
    public Metrics metrics;
    public SearchHistoryAdapter adapter;
    public SearchItemClickListener onItemClickListener;
    /**
     * Created by initRecyclerView and sized to fill this layout's full width and height.
     */
    public RecyclerView recyclerView;
    public List searchHistoryItems;
    public boolean restricted;
    public SearchDelegate searchDelegate;
    public SearchFragment searchFragmentDelegate;

    public SearchHistoryAndBookBoxesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both lists start empty rather than null, and their setters reject null, so the getters
        // return a list unless the public fields are set directly.
        this.searchHistoryItems = EmptyLists.EMPTY;
        this.boxItems = EmptyLists.EMPTY;

        Intrinsics.checkNotNullParameter(context, "context");
        initRecyclerView();
    }

    /**
     * Each call creates and adds another RecyclerView, replacing the recyclerView and
     * layoutManager fields but leaving any earlier child in place, so it belongs only in the
     * constructors.
     */
    public final void initRecyclerView() {
        // Vertical and not reversed: items run top to bottom starting from the first.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackground(ContextCompat.getDrawable(getContext(), 2131231040));
        recyclerView.setOnTouchListener(new TouchListener(this, 6));
        if (recyclerView.getItemDecorationCount() == 0) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            recyclerView.addItemDecoration(new ListDividerDecoration(context));
        }
        // Attaching it as a child is what puts the list on screen; without this call it would not
        // be shown.
        addView(recyclerView);

    }

    public final BoxAdapter getBookListItemCreator() {
        return bookListItemCreator;
    }

    public final List<BannerData> getBoxItems() {
        return this.boxItems;
    }

    public final List<SearchBox> getHotPhraseItems() {
        return this.hotPhraseItems;
    }

    public final Metrics getMetrics() {
        return this.metrics;
    }

    public final SearchItemClickListener getOnSearchHistoryAndBookBoxesItemClickListener() {
        return this.onItemClickListener;
    }

    public final SearchDelegate getSearchDelegate() {
        return this.searchDelegate;
    }

    public final SearchFragment getSearchFragmentDelegate() {
        return this.searchFragmentDelegate;
    }

    public final List<SearchHistory> getSearchHistoryItems() {
        return this.searchHistoryItems;
    }

    public final void setBookListItemCreator(BoxAdapter boxAdapter) {
        this.bookListItemCreator = boxAdapter;
    }

    public final void setBoxItems(List<? extends BannerData> list) {
        // A null list throws NullPointerException from Kotlin's check and leaves the old list in
        // place.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.boxItems = list;
    }

    public final void setHotPhraseItems(List<SearchBox> list) {
        this.hotPhraseItems = list;
    }

    public final void setMetrics(Metrics metrics) {
        this.metrics = metrics;
    }

    public final void setOnSearchHistoryAndBookBoxesItemClickListener(SearchItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void setRestricted(boolean z) {
        this.restricted = z;
    }

    public final void setSearchDelegate(SearchDelegate searchDelegate) {
        this.searchDelegate = searchDelegate;
    }

    public final void setSearchFragmentDelegate(SearchFragment searchFragment) {
        this.searchFragmentDelegate = searchFragment;
    }

    public final void setSearchHistoryItems(List<? extends SearchHistory> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.searchHistoryItems = list;
    }

    /**
     * Same setup as the two-argument constructor, with a default style attribute passed on to
     * LinearLayout.
     */
    public SearchHistoryAndBookBoxesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.searchHistoryItems = EmptyLists.EMPTY;
        this.boxItems = EmptyLists.EMPTY;

        Intrinsics.checkNotNullParameter(context, "context");
        initRecyclerView();
    }
}
