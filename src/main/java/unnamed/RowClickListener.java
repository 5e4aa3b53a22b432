package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.viewholder.RowViewHolder;

/** The click on an older book row: hands its book and the row's label to the row's listener. */
public final class RowClickListener implements View.OnClickListener {
    private final RowViewHolder holder;
    private final BookWrapper book;
    private final BookListener listener;

    public RowClickListener(RowViewHolder holder, BookWrapper book, BookListener listener) {
        this.holder = holder;
        this.book = book;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onBookClick(book, holder.label);
        }
    }
}
