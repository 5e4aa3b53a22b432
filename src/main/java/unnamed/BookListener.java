package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/** Hears a click on a book row (RowViewHolder), with the label of the list the row is in. */
public interface BookListener {
    void onBookClick(BookWrapper book, String label);
}
