/*
 * Hosts the search results screen as a FrameLayout. In onFinishInflate it inflates its layout into
 * itself through SearchResultViewHolder2, paints the container and both lists with one theme
 * colour, and wires a horizontal category list and a vertical suggestion list to their adapters.
 * Clicks from either adapter go to the callbacks stored by the setters; the lambdas read those
 * fields at click time, so the callbacks can be set before or after inflation.
 * setResultsVisibility and setFooterVisibility change parts of the inflated layout and have no
 * effect until binding is set at the end of onFinishInflate.
 */
package ir.privazo.features.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import carbon.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemClickCallback;
import unnamed.ThemeManager;
import unnamed.ValueFunction;
import unnamed.SearchResultViewHolder2;
import unnamed.RecyclerScrollTracker;
import unnamed.SearchResultScrollListener;
import unnamed.ThemeProvider;
import ir.privazo.features.search.main.SearchFragment;
import android.view.inputmethod.InputMethodManager;

public final class SearchResultView extends FrameLayout {
    public static final int defaultFlag = 0;
    public ThemeProvider appTheme;
    public SearchFragment.TermAdapter categoryAdapter;
    public SearchBookAdapter suggestionAdapter;
    /**
     * Stays null until the last step of onFinishInflate, which is why every visibility method
     * checks it before touching a child view.
     */
    public SearchResultViewHolder2 binding;
    public int pendingState;
    public List items = new ArrayList();
    public String query = "";
    /**
     * While null, suggestion clicks are silently ignored.
     */
    public ItemClickCallback onSuggestionItemClick;
    /**
     * While null, category clicks are silently ignored.
     */
    public ValueFunction onCategoryItemClick;

    /**
     * Shows or removes the loading footer. Removing it with GONE frees its space instead
     * of leaving a blank gap.
     */
    public final void setFooterVisibility(boolean visible) {
        if (visible) {
            SearchResultViewHolder2 resultViewHolder = this.binding;
            // Before inflation binding is null, so the call does nothing in either branch.
            View footer = resultViewHolder != null ? resultViewHolder.loadingFooter : null;
            if (footer != null) {
                footer.setVisibility(View.VISIBLE);
            }
        } else {
            SearchResultViewHolder2 resultViewHolder = this.binding;
            View viewLoadingFooter = resultViewHolder != null ? resultViewHolder.loadingFooter : null;
            if (viewLoadingFooter != null) {
                viewLoadingFooter.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows or removes four views as one group: the category title, the category list, the space
     * below it and the suggestion list. GONE frees their space. binding is re-read before each
     * view, and if it is null the whole call does nothing.
     */
    public final void setResultsVisibility(boolean visible) {
        if (visible) {
            SearchResultViewHolder2 viewCategoryList = this.binding;
            View viewRecyclerViewItem = viewCategoryList != null ? viewCategoryList.categoryTitle : null;
            if (viewRecyclerViewItem != null) {
                viewRecyclerViewItem.setVisibility(View.VISIBLE);
            }
            viewCategoryList = this.binding;
            View viewBook = viewCategoryList != null ? viewCategoryList.categoryList : null;
            if (viewBook != null) {
                viewBook.setVisibility(View.VISIBLE);
            }
            viewCategoryList = this.binding;
            View viewInput = viewCategoryList != null ? viewCategoryList.spaceBelow : null;
            if (viewInput != null) {
                viewInput.setVisibility(View.VISIBLE);
            }
            viewCategoryList = this.binding;
            View viewSuggestionList = viewCategoryList != null ? viewCategoryList.suggestionList : null;
            if (viewSuggestionList != null) {
                viewSuggestionList.setVisibility(View.VISIBLE);
            }
        } else {
            SearchResultViewHolder2 resultViewHolder = this.binding;
            View view = resultViewHolder != null ? resultViewHolder.categoryTitle : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            resultViewHolder = this.binding;
            view = resultViewHolder != null ? resultViewHolder.categoryList : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            resultViewHolder = this.binding;
            view = resultViewHolder != null ? resultViewHolder.spaceBelow : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            resultViewHolder = this.binding;
            view = resultViewHolder != null ? resultViewHolder.suggestionList : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

    }

    public final ItemClickCallback getOnSuggestionItemClick() {
        return this.onSuggestionItemClick;
    }

    public final ValueFunction getOnCategoryItemClick() {
        return this.onCategoryItemClick;
    }

    /**
     * Constructor used when the view is inflated from XML. The child layout is built later in
     * onFinishInflate, not here.
     */
    public SearchResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The theme is read once per inflation and kept in appTheme. The backgrounds below are set
        // only in this method.
        ThemeProvider currentTheme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
        this.appTheme = currentTheme;
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        int bindingFlag = SearchResultViewHolder2.bindingFlag;
        // Passing true attaches the inflated layout as a child of this FrameLayout, so no addView
        // call is needed.
        SearchResultViewHolder2 resultViewHolder = SearchResultViewHolder2.inflate(layoutInflater, this, true);
        View rootView = resultViewHolder.container;
        ThemeProvider resultsBackground = this.appTheme;
        // appTheme was assigned just above. This check throws the uninitialized-property error
        // only if it were still null.
        if (resultsBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appTheme");
            throw null;
        }
        // The container and both lists get the same getThemeSize2 colour, so the results area
        // shows one uniform background.
        rootView.setBackgroundColor(resultsBackground.getThemeSize2(this.getContext()));
        resultsBackground = this.appTheme;
        if (resultsBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appTheme");
            throw null;
        }
        int categoryBackground = resultsBackground.getThemeSize2(this.getContext());
        RecyclerView categoryList = resultViewHolder.categoryList;
        categoryList.setBackgroundColor(categoryBackground);
        resultsBackground = this.appTheme;
        if (resultsBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appTheme");
            throw null;
        }
        int suggestionBackground = resultsBackground.getThemeSize2(this.getContext());
        androidx.recyclerview.widget.RecyclerView suggestionList = resultViewHolder.suggestionList;
        suggestionList.setBackgroundColor(suggestionBackground);
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Category clicks go to onCategoryItemClick with the category's name.
        this.categoryAdapter = new SearchFragment.TermAdapter(category -> {
            if (this.onCategoryItemClick != null) {
                this.onCategoryItemClick.invoke(category);
            }
        });
        // Orientation 0 is horizontal, and reverseLayout true lays items out starting from the end
        // edge.
        categoryList.setLayoutManager(new LinearLayoutManager(categoryList.getContext(), 0, true));
        categoryList.setItemAnimator(new DefaultItemAnimator());
        categoryList.setAdapter(this.categoryAdapter);
        Context factoryContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(factoryContext, "getContext(...)");
        // Suggestion clicks go to onSuggestionItemClick with the book and its position.
        this.suggestionAdapter = new SearchBookAdapter(false, (book, position) -> {
            if (this.onSuggestionItemClick != null) {
                this.onSuggestionItemClick.onItemClick(book, position);
            }
        });
        // Orientation 1 is vertical, and items are not reversed.
        suggestionList.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        suggestionList.setItemAnimator(new DefaultItemAnimator());
        suggestionList.setAdapter(this.suggestionAdapter);
        categoryList.addOnScrollListener(new RecyclerScrollTracker());
        // Unlike the category list's tracker, this listener is given a reference to this view.
        suggestionList.addOnScrollListener(new SearchResultScrollListener(this));
        // Any touch on the suggestion list hides the soft keyboard. Returning false leaves the
        // event unconsumed, so scrolling and item clicks still work.
        suggestionList.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flag 0 hides the keyboard regardless of how it was shown. The window token comes
                // from the touched view.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return false;
        });
        // binding is set last, so the visibility methods stay no-ops until both lists and their
        // listeners are fully wired.
        this.binding = resultViewHolder;
    }

    /**
     * May be called before or after inflation. Passing null stops category clicks from being
     * forwarded.
     */
    public final void setOnCategoryItemClick(ValueFunction onCategoryItemClick) {
        this.onCategoryItemClick = onCategoryItemClick;
    }

    /**
     * May be called before or after inflation. Passing null stops suggestion clicks from being
     * forwarded.
     */
    public final void setOnSuggestionItemClick(ItemClickCallback onSuggestionItemClick) {
        this.onSuggestionItemClick = onSuggestionItemClick;
    }

    /**
     * The third argument is the default style attribute passed to FrameLayout. As with the
     * two-argument constructor, the layout is built in onFinishInflate.
     */
    public SearchResultView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
