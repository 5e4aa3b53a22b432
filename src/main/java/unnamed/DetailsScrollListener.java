package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the horizontal scroll position of the book details' detail list on its holder. */
public final class DetailsScrollListener extends RecyclerView.OnScrollListener {
    public final DetailsSectionHolder holder;

    public DetailsScrollListener(DetailsSectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        holder.scrollOffset += dx;
    }
}
