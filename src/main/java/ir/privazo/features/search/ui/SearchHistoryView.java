/*
 * A LinearLayout that builds its search-history layout in code. It has a header holding a tinted,
 * icon-bearing title and a clear-all button, a reversed horizontal list for books, a title for
 * typed input, and a vertical list for inputs. Both constructors call setupViews, so every child
 * field is set before any setter can run. The remaining fields hold data, listeners and
 * collaborators passed in through setters. Of these, only the clear listener is attached to a
 * child view here.
 */
package ir.privazo.features.search.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ClickRouter;
import unnamed.DimensionUtils;
import unnamed.MiniSearchItem;
import unnamed.EventLogger;
import unnamed.SearchDelegate;
import ir.privazo.features.search.main.SearchViewModel;
import unnamed.SpacingItemDecoration;

public final class SearchHistoryView extends LinearLayout {
    /**
     * Used as the insertion index for the header title and for the header itself; the other
     * children are added at literal indices 1 to 3.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Child views created by setupViews; each one is non-null once either constructor returns.
     */
    public FrameLayout headerContainer;
    public TextView historyTitleView;
    public ir.zennetro.presentation.views.TextView inputTitleView;
    public RecyclerView bookHistoryList;
    public RecyclerView inputHistoryList;
    public LinearLayoutManager inputLayoutManager;
    public LinearLayoutManager bookLayoutManager;
    public ir.zennetro.presentation.views.TextView clearAllButton;

    /**
     * Starts as an empty list, so getBookItems returns non-null until a caller passes null to the
     * setter; setBookItems keeps the caller's list reference as given.
     */
    public List<? extends BookWrapper> bookItems = new ArrayList<>();
    public PrivazoAppRepository appRepository;

    /**
     * Same empty-list default as bookItems; setInputItems likewise stores the caller's reference.
     */
    public List<MiniSearchItem> inputItems = new ArrayList<>();
    public EventLogger metrics;
    public SearchBookAdapter.OnBookClickListener onBookHistoryItemClickListener;
    public SearchDelegate onInputHistoryItemClickListener;
    public View.OnClickListener onClearClickListener;
    public SearchDelegate searchDelegate;

    /**
     * Called from both constructors. Calling it again would add a second set of children and point
     * the fields at the new ones, leaving the old ones in place.
     */
    public final void setupViews() {
        headerContainer = new FrameLayout(getContext());
        headerContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        historyTitleView = new TextView(getContext());
        historyTitleView.setGravity(Gravity.CENTER);
        assert historyTitleView != null;
        // getDimension already returns a pixel value scaled for the screen, so COMPLEX_UNIT_PX
        // keeps TextView from scaling it a second time.
        historyTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(2131166771));
        assert historyTitleView != null;
        historyTitleView.setPadding(getContext().getResources().getDimensionPixelOffset(2131166625), 0, getContext().getResources().getDimensionPixelOffset(2131166625), 0);
        LinearLayout.LayoutParams historyTitleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        historyTitleParams.gravity = Gravity.LEFT;
        historyTitleParams.leftMargin = getContext().getResources().getDimensionPixelOffset(2131166622);
        historyTitleParams.topMargin = getContext().getResources().getDimensionPixelOffset(2131166625);
        historyTitleParams.bottomMargin = getContext().getResources().getDimensionPixelOffset(2131166622);
        assert historyTitleView != null;
        historyTitleView.setLayoutParams(historyTitleParams);

        Drawable drawable = ContextCompat.getDrawable(getContext(), 2131231260);
        Drawable wrapped = DrawableCompat.wrap(drawable);
        Objects.requireNonNull(wrapped);
        // mutate() gives the drawable its own state, so this tint does not carry over to other
        // users of the same drawable resource.
        DrawableCompat.setTint(wrapped.mutate(), ContextCompat.getColor(getContext(), 2131100499));

        String message = getContext().getResources().getString(2131953034);
        SpannableString spannableString = DimensionUtils.buildIconSpannable(getContext(), message, drawable);
        int color = ContextCompat.getColor(getContext(), 2131100499);
        // The colour span covers every character but the last. For example, an 11-character string
        // gets colour on indices 0 to 9. The text must hold at least one character, because an end
        // of -1 makes setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (historyTitleView != null) {
            historyTitleView.setText(spannableString);
        }
        if (historyTitleView != null) {
            historyTitleView.setBackground(ContextCompat.getDrawable(getContext(), 2131230862));
        }
        if (historyTitleView != null) {
            historyTitleView.setOnClickListener(new ClickRouter(this, 10));
        }

        if (headerContainer != null) {
            headerContainer.addView(historyTitleView, DEFAULT_INDEX);
        }

        clearAllButton = new ir.zennetro.presentation.views.TextView(getContext());
        clearAllButton.setGravity(Gravity.CENTER);
        clearAllButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                clearAllButton.getContext().getResources().getDimension(2131166771));
        clearAllButton.setPadding(clearAllButton.getContext().getResources().getDimensionPixelOffset(2131166625), 0,
                clearAllButton.getContext().getResources().getDimensionPixelOffset(2131166625), 0);
        clearAllButton.setTypeFaceStyle(Typeface.BOLD);
        clearAllButton.setTextColor(ContextCompat.getColor(clearAllButton.getContext(),
                2131100499));
        clearAllButton.setText(clearAllButton.getContext().getResources().getText(2131953031));
        FrameLayout.LayoutParams clearAllParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // RIGHT gravity pins the clear button to the header's right edge, while the title is given
        // LEFT gravity.
        clearAllParams.gravity = Gravity.RIGHT;
        clearAllParams.rightMargin = getContext().getResources().getDimensionPixelOffset(2131166621);
        clearAllParams.topMargin = getContext().getResources().getDimensionPixelOffset(2131166625);
        clearAllParams.bottomMargin = getContext().getResources().getDimensionPixelOffset(2131166625);
        clearAllButton.setLayoutParams(clearAllParams);

        if (headerContainer != null) {
            headerContainer.addView(clearAllButton, 1);
        }
        // Header, book list, input title and input list are inserted at 0, 1, 2 and 3 in that
        // order. Each index equals the current child count, so reordering these calls would pass
        // an index beyond the end, which ViewGroup.addView rejects.
        addView(headerContainer, DEFAULT_INDEX);

        // Horizontal with reverseLayout true, so the first book is laid out at the right end and
        // later ones extend to the left.
        bookLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);


        bookHistoryList = new RecyclerView(getContext());
        assert bookHistoryList != null;
        bookHistoryList.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bookHistoryList.setLayoutManager(bookLayoutManager);
        assert bookHistoryList != null;
        SpacingItemDecoration decoration = new SpacingItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        // edgeSpacing is a static field, so this value is shared by every SpacingItemDecoration,
        // not only the one made above. The float difference is truncated by the cast: for example,
        // 20.5 minus 8.0 gives 12.5, stored as 12.
        SpacingItemDecoration.edgeSpacing = (int) (getContext().getResources().getDimension(2131166620)
                - getContext().getResources().getDimension(2131166625));
        bookHistoryList.addItemDecoration(decoration);
        bookHistoryList.setBackground(ContextCompat.getDrawable(getContext(), 2131230993));
        addView(bookHistoryList, 1);


        // The input title is bold and right-aligned, and it takes its text size, padding and
        // colour from the same resources as the clear button.
        inputTitleView = new ir.zennetro.presentation.views.TextView(getContext());
        inputTitleView.setGravity(Gravity.CENTER);
        inputTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                inputTitleView.getContext().getResources().getDimension(2131166771));
        inputTitleView.setTypeFaceStyle(Typeface.BOLD);
        inputTitleView.setTextColor(ContextCompat.getColor(inputTitleView.getContext(),
                2131100499));
        inputTitleView.setPadding(inputTitleView.getContext().getResources().getDimensionPixelOffset(2131166625), 0,
                inputTitleView.getContext().getResources().getDimensionPixelOffset(2131166625), 0);
        inputTitleView.setText(inputTitleView.getContext().getResources().getString(2131953037));
        LinearLayout.LayoutParams inputTitleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        inputTitleParams.gravity = Gravity.RIGHT;
        inputTitleParams.rightMargin = getContext().getResources().getDimensionPixelOffset(2131166621);
        inputTitleParams.topMargin = getContext().getResources().getDimensionPixelOffset(2131166625);
        inputTitleParams.bottomMargin = getContext().getResources().getDimensionPixelOffset(2131166625);
        inputTitleView.setLayoutParams(inputTitleParams);
        addView(inputTitleView, 2);


        // Vertical and not reversed, so the first input item sits at the top.
        inputLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        inputHistoryList = new RecyclerView(getContext());
        assert inputHistoryList != null;
        inputHistoryList.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        inputHistoryList.setLayoutManager(inputLayoutManager);
        assert inputHistoryList != null;
        inputHistoryList.setBackground(ContextCompat.getDrawable(getContext(), 2131230993));
        addView(inputHistoryList, 3);
        // Only these three text views start GONE. The two lists stay visible but show nothing,
        // because no adapter is set on them here.
        historyTitleView.setVisibility(View.GONE);
        clearAllButton.setVisibility(View.GONE);
        inputTitleView.setVisibility(View.GONE);
    }


    public EventLogger getMetrics() {
        return metrics;
    }

    public void setMetrics(EventLogger metrics) {
        this.metrics = metrics;
    }

    /**
     * The cast is unchecked. The stored list keeps whatever element type setBookItems was given,
     * so adding a different BookWrapper subtype through this returned view is not caught here.
     */
    @SuppressWarnings("unchecked")
    public List<BookWrapper> getBookItems() {
        return (List<BookWrapper>) bookItems;
    }

    public void setBookItems(List<? extends BookWrapper> bookItems) {
        this.bookItems = bookItems;
    }

    public PrivazoAppRepository getAppRepository() {
        return appRepository;
    }

    public void setAppRepository(PrivazoAppRepository appRepository) {
        this.appRepository = appRepository;
    }

    public List<MiniSearchItem> getInputItems() {
        return inputItems;
    }

    public void setInputItems(List<MiniSearchItem> inputItems) {
        this.inputItems = inputItems;
    }

    public SearchBookAdapter.OnBookClickListener getOnBookHistoryItemClickListener() {
        return onBookHistoryItemClickListener;
    }

    public void setOnBookHistoryItemClickListener(SearchBookAdapter.OnBookClickListener onBookHistoryItemClick) {
        this.onBookHistoryItemClickListener = onBookHistoryItemClick;
    }

    public SearchDelegate getOnInputHistoryItemClickListener() {
        return onInputHistoryItemClickListener;
    }

    public void setOnInputHistoryItemClickListener(SearchDelegate onInputHistoryItemClickListener) {
        this.onInputHistoryItemClickListener = onInputHistoryItemClickListener;
    }

    public View.OnClickListener getOnClearClickListener() {
        return onClearClickListener;
    }

    /**
     * Besides storing the listener, this attaches it to the clear-all button. clearAllButton is
     * already built by the constructor, so the null check only matters if the field is cleared
     * later.
     */
    public void setOnClearClickListener(View.OnClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
        if (clearAllButton != null) {
            clearAllButton.setOnClickListener(onClearClickListener);
        }
    }

    public SearchDelegate getSearchDelegate() {
        return searchDelegate;
    }

    /**
     * searchDelegate and onInputHistoryItemClickListener are separate fields of the same type;
     * setting one leaves the other unchanged.
     */
    public void setSearchDelegate(SearchDelegate searchHistoryDelegate) {
        this.searchDelegate = searchHistoryDelegate;
    }

    /**
     * Only the attribute-taking constructors exist. Each one builds the whole child tree
     * immediately after super, so inflation from a layout and the setters that follow find every
     * child in place.
     */
    public SearchHistoryView(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        Objects.requireNonNull(context, "context");
        this.setupViews();
    }

    public SearchHistoryView(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Objects.requireNonNull(context, "context");
        this.setupViews();
    }

    /** The search fragment's state (SearchFragment.STATE_...) the history is shown in. */
    public int searchState;

    public SearchViewModel historyManager;

}
