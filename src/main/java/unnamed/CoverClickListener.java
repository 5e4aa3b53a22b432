package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

/** A tap on the book cover of a quote card opens the quoted book's details page. */
public final class CoverClickListener implements View.OnClickListener {
    public final int kind;
    public final BookCardView card;
    public final QuoteItem item;

    public CoverClickListener(int kind, BookCardView card, QuoteItem item) {
        this.kind = kind;
        this.card = card;
        this.item = item;
    }

    /** The quoted book as a book of the store (id, title and cover). */
    public static BookWrapper bookOf(QuoteItem item) {
        BookWrapper book = new BookWrapper();
        book.setId(item.bookId);
        book.setTitle(item.bookName);
        book.setCoverUri(item.coverUri);
        return book;
    }

    @Override
    public void onClick(View view) {
        if (card.activity instanceof MainActivityInterface) {
            ((MainActivityInterface) card.activity).startBookDetailsFragment(bookOf(item));
        }
    }
}
