package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

/**
 * Shared view references and state of the book details' horizontal authors row (view type 23).
 * Subclasses assign the views; BookDetailsAdapter fills book and the adapter's items on bind.
 */
public abstract class AuthorsHolder extends InflaterViewHolder {
    public MainActivityInterface host;
    public PrivazoAppRepository repository;
    public RecyclerView recyclerView;
    public TextView showAllView;
    public View dividerView;
    public AuthorsAdapter adapter;
    public BookWrapper book;

    public AuthorsHolder(View itemView) {
        super(itemView);
    }
}
