/*
 * RecyclerView holder that keeps its owning adapter and wraps the item view in a
 * CommentItemHolder. The CommentItemHolder is built with the adapter's itemListener and the fixed
 * value 4.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.RelativeLayout;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultAdapter owner;
    public final CommentItemHolder binding;

    public SearchResultViewHolder(final SearchResultAdapter owner, RelativeLayout itemView) {
        super(itemView);
        this.owner = owner;
        binding = new CommentItemHolder(owner.itemListener, itemView, 4);
    }
}
