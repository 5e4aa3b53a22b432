package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Tap on a book card (store home view type 14): the price (mode 0) or the cover (mode 1) opens
 * the book's details screen.
 */
public final class BookCardClickListener implements View.OnClickListener {
    public final BookCardHolder holder;
    public final BookWrapper book;
    public final int mode;

    public BookCardClickListener(BookCardHolder holder, BookWrapper book, int mode) {
        this.holder = holder;
        this.book = book;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ((MainActivityInterface) holder.activity).startBookDetailsFragment(book);
    }
}
