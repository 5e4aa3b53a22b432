package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

/**
 * The book details' related books row (BookDetailsAdapter view type 24): a header and a horizontal
 * list of the related books' cells (RelatedBooksAdapter). BookDetailsAdapter fills book and the
 * adapter's items on bind; the list's scroll offset is kept on the owner (secondListScrollOffset).
 */
public final class RelatedBooksHolder extends BaseBookViewHolder {

    public final BookDetailsAdapter owner;

    public RelatedBooksHolder(BookDetailsAdapter adapter, MainActivityInterface activity, View view, PrivazoAppRepository privazoAppRepository) {
        super(view);
        owner = adapter;
        presenter = activity;
        rootView = view;
        recyclerView = (RecyclerView) view.findViewById(R.id.booksDetailsHorizantalList);
        titleView = (TextView) view.findViewById(R.id.titleTextView);
        // As the authors row (HorizontalListHolder): horizontal, reversed (right to left), not
        // passing its scrolling on to the details list.
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) activity, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(this.adapter = new RelatedBooksAdapter((Context) activity, privazoAppRepository));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                owner.secondListScrollOffset += dx;
            }
        });
        ThemeResourceProvider appTheme = ThemeManager.current();
        titleView.setTextColor(appTheme.textColor(view.getContext()));
        view.findViewById(R.id.divider).setBackgroundColor(appTheme.dividerColor(view.getContext()));
    }
}
