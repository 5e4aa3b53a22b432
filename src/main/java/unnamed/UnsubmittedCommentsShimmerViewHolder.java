/*
 * Wraps an inflated shimmer binding as a RecyclerView row, handing its root view to the holder and
 * keeping the binding and its view-type info for the adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.ItemCommentUnsubmittedShimmerBinding;

/** A shimmer placeholder row of CommentsShimmerAdapter (item_comment_unsubmitted_shimmer). */
public final class UnsubmittedCommentsShimmerViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentUnsubmittedShimmerBinding binding;
    public final ViewTypeInfo viewTypeInfo;

    public UnsubmittedCommentsShimmerViewHolder(ItemCommentUnsubmittedShimmerBinding binding, ViewTypeInfo viewTypeInfo) {
        // The binding's root becomes the row's itemView, so the binding must already be inflated.
        super(binding.getRoot());
        this.binding = binding;
        this.viewTypeInfo = viewTypeInfo;
    }
}
