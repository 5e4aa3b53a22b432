package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.Collections;
import java.util.List;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.core.MainActivity;

/**
 * Click on a book cover or a book row of the store lists: opens the book's details page. The
 * decompiled code calls it BookClickListener, a name the transaction row's listener already holds,
 * so the book-cover listener lives under this name.
 */
public final class BookCoverClickListener implements View.OnClickListener {
    public final Object holder;
    public final List books;
    public final int position;
    public final Object source;

    /** A cover of a box row (ComponentHolder.bindBookCover): books[position] of the box. */
    public BookCoverClickListener(ComponentHolder holder, List books, int position, Destination destination) {
        this.holder = holder;
        this.books = books;
        this.position = position;
        this.source = destination;
    }

    /** A book row of a list page (BoxAdapter): the row's own book. */
    public BookCoverClickListener(Object itemHolder, Object loader, int kind, BookWrapper book) {
        this.holder = itemHolder;
        this.books = Collections.singletonList(book);
        this.position = 0;
        this.source = loader;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = findMainActivity(view.getContext());
        if (activity != null) {
            activity.startBookDetailsFragment((BookWrapper) books.get(position), view);
        }
    }

    /** The main activity a view's context wraps, or null when there is none. */
    public static MainActivity findMainActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof MainActivity) {
                return (MainActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
