/*
 * Shows a book's quotes as a horizontal list with a title and a link that reports the total quote
 * count. The constructor builds the list, its adapter and scroll listener once and applies theme
 * colors. bindQuotes then hands each new quote list to the same adapter. Subclasses decide what
 * selecting a quote does through onQuoteSelected, and scrollToQuote lets callers jump the list to
 * a given index.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

import unnamed.OnQuoteClickListener;
import unnamed.DeviceUtils;
import unnamed.BookClickListener;
import unnamed.NumberFormatter;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.QuoteScrollListener;
import unnamed.ApiServices;
import unnamed.Theme;
import unnamed.QuoteAdapter;
import unnamed.BaseViewHolder;
import unnamed.ThemeProvider;
import unnamed.QuoteItemDecoration;

/**
 * Abstract because onQuoteSelected has no body here.
 */
public abstract class BookDetailsQuoteViewHolder extends BaseViewHolder {
    public static final int DEFAULT_INT = 0;
    public final MservicesActivity activity;
    public final QuoteAdapter quoteAdapter;
    public BookWrapper book;
    @InjectView(R.id.quotesTitle)
    @Optional
    TextView quotesTitle;
    @InjectView(R.id.quote_recycler_view)
    @Optional
    RecyclerView quote_recycler_view;
    @InjectView(R.id.moreQuotes)
    @Optional
    TextView moreQuotes;
    @InjectView(R.id.view_divider)
    @Optional
    View divider;
    public boolean audioBookFlag;
    public final View rootView;

    public BookDetailsQuoteViewHolder(MainActivity activity, View targetView, ApiServices rate) {
        super(targetView);
        this.activity = activity;
        rootView = targetView;
        ButterKnife.inject(this, targetView);
        quote_recycler_view.addItemDecoration(new QuoteItemDecoration(activity));
        quote_recycler_view.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
            LinearLayoutManager.HORIZONTAL, true);
        quote_recycler_view.setLayoutManager(layoutManager);
        // A single adapter lives for the holder's lifetime; bindQuotes swaps its data instead of
        // creating a new one.
        quoteAdapter = new QuoteAdapter(activity, rate);
        quote_recycler_view.setAdapter(quoteAdapter);
        quote_recycler_view.addOnScrollListener(new QuoteScrollListener(this));

        Theme t = ThemeProvider.getTheme();
        quotesTitle.setTextColor(t.getPrimaryTextColor(targetView.getContext()));
        moreQuotes.setTextColor(t.getLinkTextColor(targetView.getContext()));
        divider.setBackgroundColor(t.getDividerColor(divider.getContext()));
    }

    public abstract void onQuoteSelected(int position);

    /**
     * Offset 0 aligns the chosen item with the list's start edge; the cast relies on the manager
     * set in the constructor.
     */
    public final void scrollToQuote(int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) quote_recycler_view.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    public final void bindQuotes(int totalQuotesCount, BookWrapper book, OnQuoteClickListener clickListener, ArrayList quotes) {
        this.book = book;

        // The book is stored even for an empty or null list, but the adapter and link keep their
        // previous content.
        if (quotes == null || quotes.size() == 0) {
            return;
        }

        boolean isAudioBook = book.isAudioBook();

        quoteAdapter.quotes = quotes;
        quoteAdapter.audioBook = isAudioBook;
        quoteAdapter.quoteClickListener = clickListener;
        // A full data-set change redraws every item, since the list, the audio flag and the
        // listener may all have changed.
        quoteAdapter.notifyDataSetChanged();

        // The link shows totalQuotesCount rather than quotes.size(), so it can report more quotes
        // than the list holds.
        moreQuotes.setTextNormally(
            DeviceUtils.buildTitleWithSubtitle(activity, activity.getResources().getString(
                R.string.quotes_in_book),
                NumberFormatter.format(totalQuotesCount),
                activity.getResources()
                    .getDimensionPixelSize(R.dimen.book_details_quotes_padding)));

        moreQuotes.setOnClickListener(new BookClickListener(1, this, book));
    }
}
