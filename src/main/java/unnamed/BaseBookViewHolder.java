/*
 * Shared state of a book item view holder: the root, cover and title views, the book it shows, a
 * selection flag, and the listener, presenter, adapter and list it works with. The constructor
 * sets none of these, so each stays null or false until other code assigns it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;

public abstract class BaseBookViewHolder extends InflaterViewHolder {
    public BookItemListener callback;
    /** The cells of the book details' related books row (RelatedBooksHolder sets it). */
    public RelatedBooksAdapter adapter;
    public View coverView;
    public MainActivityInterface presenter;
    public RecyclerView recyclerView;
    public View rootView;
    public boolean selected;
    public TextView titleView;
    public BookWrapper book;

    public BaseBookViewHolder(View itemView) {
        super(itemView);
    }
}
