package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Long press on the book of a book card (store home view type 14, and the book card view): the
 * book's recommendation feedback sheet. source 0 is the cover, 1 the profile image.
 */
public final class BookCardLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final BookWrapper book;
    public final int source;

    public BookCardLongClickListener(Object holder, BookWrapper book, int source) {
        this.holder = holder;
        this.book = book;
        this.source = source;
    }

    public BookCardLongClickListener(Object holder, BookWrapper book) {
        this(holder, book, 0);
    }

    @Override
    public boolean onLongClick(View view) {
        return BookLongClickListener.showFeedbackSheet(view, book);
    }
}
