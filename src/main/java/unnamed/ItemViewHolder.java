/*
 * Recycler view holder over a ConnectionCallback binding whose rootView must be a LinearLayout;
 * that root is used as the item view.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder
extends RecyclerView.ViewHolder {
    public final ConnectionCallback binding;

    public ItemViewHolder(ConnectionCallback binding) {
        super((LinearLayout)binding.rootView);
        this.binding = binding;
    }
}
