package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.core.MainActivity;

/**
 * A click on a book cell of the older store (CellViewHolder): the callback, when there is one, is
 * handed the book, then the book's details page opens.
 */
public final class CellClickListener implements View.OnClickListener {
    public final Object holder;
    public final BookWrapper book;
    public final BookCallback callback;

    public CellClickListener(Object holder, BookWrapper book, BookCallback callback) {
        this.holder = holder;
        this.book = book;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onResult(book);
        }
        MainActivity activity = BookCoverClickListener.findMainActivity(view.getContext());
        if (activity != null) {
            activity.startBookDetailsFragment(book, view);
        }
    }
}
