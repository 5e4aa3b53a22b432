/*
 * Handles a click on a book in a list: it logs an open event for the book at the stored position.
 * It then asks the host's pager navigator to open the detail pager over the same list at that
 * position, passing along the cover view and the given destination. Only mode 0 acts; any other
 * mode ignores the click.
 */
package unnamed;

import android.view.View;

import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

/**
 * With mode 0, owner must be a BookItemViewHolder2 whose host is a BookListHost. A mismatch throws
 * ClassCastException on click.
 */
public final class BookItemClickListener implements View.OnClickListener {
    public final BookEventListener owner;
    public final ArrayList books;
    public final int position;
    public final String source;
    public final Destination sharedElement;
    public final int mode;

    public BookItemClickListener(BookEventListener owner, ArrayList books, int position, String source, Destination sharedElement, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.books = books;
        this.position = position;
        this.source = source;
        this.sharedElement = sharedElement;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ArrayList books = this.books;
                int position = this.position;
                // The position must be in range for the list, or get throws
                // IndexOutOfBoundsException.
                BookWrapper book = (BookWrapper) books.get(position);
                // Audio takes precedence over a physical edition: an audio book that also has a
                // physical edition is logged as Audio.
                String bookType = book.isAudioBook() ? "Audio" : book.getHasPhysicalEdition() ? "Text physical" : "Text";
                ArrayList categories = new ArrayList();
                for (Category category : book.getCategories()) {
                    categories.add(category.title);
                }
                // Category titles are logged in the book's own order; the last argument is always
                // empty.
                AppLogger.logBookOpen(String.valueOf(book.getId()), book.getTitle(), categories, book.getPublisher(), book.getPrice(), bookType, source, "");
                BookItemViewHolder2 host = (BookItemViewHolder2) this.owner;
                BooksPagerNavigator navigator = ((BookListHost) host.host).navigator;
                BookCoverImageView coverView = (BookCoverImageView) host.coverView;
                navigator.startBookDetailsListFragment(books, position, coverView, sharedElement);
                return;
            }
            // Other modes (a ListItemHolder row of a ListHost) are built nowhere, and neither class exists: cut.
        }
    }
}
