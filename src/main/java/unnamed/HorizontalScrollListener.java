package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the horizontal scroll position of the book details' authors row on the adapter
 * (listScrollOffset), which reapplies it when the row is bound again.
 */
public final class HorizontalScrollListener extends RecyclerView.OnScrollListener {
    public final HorizontalListHolder holder;

    public HorizontalScrollListener(HorizontalListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        holder.owner.listScrollOffset += dx;
    }
}
